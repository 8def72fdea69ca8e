/*
 * Combo box of every AID in an AidDef that turns the chosen one into the TL1 AID string.
 */
package craft.base.fwk.tl1;

import java.awt.Color;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;

public class AidWidget extends JComboBox<Aid> {
	private final String _shelfSuffix;

	public AidWidget(AidDef aidDef, String shelfId, boolean withShelf, boolean enabled, ActionListener listener) {
		for (int group = 0; group < aidDef.getAidGroupCount(); group++) {
			for (Aid aid : aidDef.getAidGroup(group).getAidList()) {
				addItem(aid);
			}
		}
		// the suffix is "-" plus the shelf id, or empty when the shelf is left out.
		_shelfSuffix = withShelf ? "-" + shelfId : "";
		setEnabled(enabled);
		// added after the items, so the selection events from filling the list never reach the
		// listener; the first item added is already selected.
		addActionListener(listener);
	}

	public void setVisibleBorder() {
		setBorder(BorderFactory.createLineBorder(Color.GRAY));
	}

	// such as COLAN-1
	public String getAidString() {
		return ((Aid) getSelectedItem())._name + _shelfSuffix;
	}
}
