/*
 * Read-only table with the given column headers, starting with no rows.
 */
package craft.base.fwk.util;

import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class ElementList extends JTable {
	public ElementList(String... columns) {
		super(new DefaultTableModel(columns, 0));
		// with no default editor for Object cells, no cell can be edited.
		setDefaultEditor(Object.class, null);
	}

	/**
	 * the selected view rows in ascending order, or an empty list when none are selected.
	 */
	public ArrayList<Integer> getSelectedRowIndicies() {
		ArrayList<Integer> result = new ArrayList<Integer>();
		for (int row : getSelectedRows()) {
			result.add(row);
		}
		return result;
	}
}
