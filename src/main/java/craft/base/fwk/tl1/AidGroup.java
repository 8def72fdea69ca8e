/*
 * Several descriptions that share one TL1 AID name, such as the shelf variants of COLAN.
 */
package craft.base.fwk.tl1;

import java.util.ArrayList;

public class AidGroup {
	private ArrayList<Aid> _aids = new ArrayList<Aid>();

	public AidGroup(String name, String... descriptions) {
		for (String description : descriptions) {
			_aids.add(new Aid(name, description));
		}
	}

	// a new list each call
	public ArrayList<Aid> getAidList() {
		return new ArrayList<Aid>(_aids);
	}

	/**
	 * keeps the given list itself, so later changes to that list show up in getAidList.
	 */
	public void SetAid(ArrayList<Aid> aids) {
		_aids = aids;
	}
}
