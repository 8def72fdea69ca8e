/*
 * Shows the main screen panel: a table of the NE's IP filters with Add, Delete and Refresh
 * buttons. Each button press builds a new dialog wired to its action and to this panel. After a
 * successful add, the dialog calls refreshButtonClicked, which rereads all filters with
 * RTRV-IPFILTER ALL and rebuilds the table.
 */
package craft.ome.ocp.app.slat.portFilter.draw;

import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.util.ElementList;
import craft.ome.ocp.app.slat.portFilter.proc.OverPorttableDltAction;
import craft.ome.ocp.app.slat.portFilter.proc.OverPorttableEntAction;

import java.awt.BorderLayout;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

public class OverGenDraw extends JPanel {
	private final CraftContainer _craftContainer;
	private final SlatContainer _slatContainer;
	/**
	 * package-visible so the tests can read its rows; its column names must match the parameter
	 * names in the NE's reply.
	 */
	ElementList portTable_elemList = new ElementList("AID", "LOCATION", "ACTION", "PROTO", "DESTSTARTPORT",
			"DESTENDPORT");

	public OverGenDraw(CraftContainer craftContainer, SlatContainer slatContainer) {
		super(new BorderLayout());
		_craftContainer = craftContainer;
		_slatContainer = slatContainer;
		JPanel buttons = new JPanel();
		add_button(buttons, "Add...").addActionListener(e -> build_ent_dialog().show());
		add_button(buttons, "Delete...").addActionListener(e -> build_dlt_dialog().show());
		add_button(buttons, "Refresh").addActionListener(e -> refreshButtonClicked());
		add(new JScrollPane(portTable_elemList), BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
		// the table is filled once at construction, so the session must already be open.
		refreshButtonClicked();
	}

	private static JButton add_button(JPanel buttons, String label) {
		// Container.add returns the component it adds, which lets the caller attach the listener.
		return (JButton) buttons.add(new JButton(label));
	}

	OverPorttableEntDialog build_ent_dialog() {
		OverPorttableEntDialog dialog = new OverPorttableEntDialog(_craftContainer, _slatContainer, this);
		// OK fires this action, so it must be set before the dialog is used.
		dialog.setSlatAction(new OverPorttableEntAction(dialog));
		dialog.assembleDialog();
		return dialog;
	}

	PorttableDltDialog build_dlt_dialog() {
		PorttableDltDialog dialog = new PorttableDltDialog(_craftContainer, _slatContainer, this);
		dialog.setAction(new OverPorttableDltAction(dialog));
		dialog.assembleDialog();
		dialog.getData();
		return dialog;
	}

	public String get_aid_From_portTable_at_index(int row) {
		return (String) portTable_elemList.getValueAt(row, 0);
	}

	// each port filter is AID:NAME=value,...
	public void refreshButtonClicked() {
		DefaultTableModel model = (DefaultTableModel) portTable_elemList.getModel();
		// clears the old rows first, so a failed retrieve leaves the table empty.
		model.setRowCount(0);
		try {
			for (String line : _craftContainer.getTL1Session().send("RTRV-IPFILTER", "ALL", "")) {
				// COLAN-1:LOCATION=REMFORWARDOUT,PROTO=UDP splits into COLAN-1, LOCATION,
				// REMFORWARDOUT, PROTO, UDP, so no value may contain ":", "," or "=".
				String[] fields = line.split("[:,=]");
				String[] row = new String[model.getColumnCount()];
				row[0] = fields[0];
				for (int i = 1; i < fields.length; i += 2) {
					// each value lands in the column with its name, so every name must be a column
					// header; columns missing from the reply stay null.
					row[model.findColumn(fields[i])] = fields[i + 1];
				}
				model.addRow(row);
			}
		} catch (IOException e) {
			// a DENY or a closed session is reported in a message box.
			JOptionPane.showMessageDialog(this, e.getMessage());
		}
	}
}
