/*
 * One selectable AID: the TL1 name that is sent and the description that is shown, since a combo
 * box displays toString.
 */
package craft.base.fwk.tl1;

public class Aid {
	final String _name;
	private final String _description;

	Aid(String name, String description) {
		_name = name;
		_description = description;
	}

	public String getDescription() {
		return _description;
	}

	@Override
	public String toString() {
		return _description;
	}
}
