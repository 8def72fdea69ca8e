/*
 * Combo box of a parameter's allowed values; the first one is selected at start, and the selected
 * string is sent unchanged.
 */
package craft.base.fwk.util;

import javax.swing.JComboBox;

public class Tl1EnumComboBox extends JComboBox<String> {
	public Tl1EnumComboBox(String[] enumerate) {
		super(enumerate);
	}

	public JComboBox<String> getComboBox() {
		return this;
	}

	public String getSelectedItemAsTl1() {
		return (String) getSelectedItem();
	}
}
