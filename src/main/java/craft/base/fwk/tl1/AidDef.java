/*
 * An ordered list of AID groups; AidWidget lists them in this order.
 */
package craft.base.fwk.tl1;

public class AidDef {
	private final AidGroup[] _groups;

	public AidDef(AidGroup... groups) {
		_groups = groups;
	}

	public int getAidGroupCount() {
		return _groups.length;
	}

	public AidGroup getAidGroup(int index) {
		return _groups[index];
	}
}
