/*
 * Bundles the TL1 session and shelf id that the screen, dialogs and actions share.
 */
package craft.base.fwk.gui;

import craft.base.fwk.tl1.TL1Session;

public class CraftContainer {
	private final TL1Session _tl1Session;
	private final String _shelfId;

	public CraftContainer(TL1Session tl1Session, String shelfId) {
		_tl1Session = tl1Session;
		_shelfId = shelfId;
	}

	public TL1Session getTL1Session() {
		return _tl1Session;
	}

	public String getShelfId() {
		return _shelfId;
	}
}
