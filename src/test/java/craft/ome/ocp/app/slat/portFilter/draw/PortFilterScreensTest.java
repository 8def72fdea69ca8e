/*
 * Drives the port filter screen against an Ne6500 TL1 server on a free loopback port, which keeps
 * filters as exact AID:PARAMS strings. start seeds one COLAN-1 filter and builds the screen, whose
 * first retrieve already lists it. The tests check table parsing, add validation and a duplicate
 * DENY, the AIDs offered per shelf type, and delete.
 */
package craft.ome.ocp.app.slat.portFilter.draw;

import static org.junit.Assert.assertEquals;

import craft.base.fwk.tl1.TL1Session;
import craft.ome.ocp.app.slat.portFilter.PortFilterMain;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.table.DefaultTableModel;

import ne.Ne6500;

import org.junit.Test;

public class PortFilterScreensTest {
	/**
	 * the COLAN description offered on a 14-slot shelf and on a 2-SLOT TYPE 2 shelf.
	 */
	static final String COLAN = "COLAN (6500 4/7/14/32-Slot/2-Slot SPAP2/7 PKT-OPT)";
	TL1Session _ne;
	OverGenDraw _screen;

	/**
	 * port 0 lets the system pick a free port, so each call gets a new server with only the seeded
	 * filter.
	 */
	void start(String shelfType) throws IOException {
		Ne6500 ne = new Ne6500(0, shelfType);
		_ne = new TL1Session("localhost", ne.getPort());
		// Ne6500 stores this as the single string
		// COLAN-1:LOCATION=REMFORWARDOUT,ACTION=ACCEPT,PROTO=UDP,DESTSTARTPORT=161.
		_ne.send("ENT-IPFILTER", "COLAN-1", "LOCATION=REMFORWARDOUT,ACTION=ACCEPT,PROTO=UDP,DESTSTARTPORT=161");
		_screen = PortFilterMain.createScreen(_ne, "1");
	}

	/**
	 * rows are Vectors, and List equality lets them match Arrays.asList element by element.
	 */
	List<?> row(int index) {
		return ((DefaultTableModel) _screen.portTable_elemList.getModel()).getDataVector().get(index);
	}

	/**
	 * the AID descriptions in combo order for a fresh dialog on that shelf type.
	 */
	List<String> offeredAids(String shelfType) throws IOException {
		start(shelfType);
		OverPorttableEntDialog dialog = _screen.build_ent_dialog();
		List<String> result = new ArrayList<String>();
		for (int i = 0; i < dialog._aid_component.getItemCount(); i++) {
			result.add(dialog._aid_component.getItemAt(i).getDescription());
		}
		return result;
	}

	@Test
	public void screenListsTheFiltersOfTheNE() throws IOException {
		start("14-SLOT");
		// a second filter without LOCATION or ACTION; Ne6500 keeps a LinkedHashSet, so rows come
		// back in the order they were entered.
		_ne.send("ENT-IPFILTER", "ILAN-1", "PROTO=TCP,DESTSTARTPORT=22,DESTENDPORT=23");
		_screen.refreshButtonClicked();
		assertEquals(Arrays.asList("COLAN-1", "REMFORWARDOUT", "ACCEPT", "UDP", "161", null), row(0));
		// parameters absent from a filter stay null cells.
		assertEquals(Arrays.asList("ILAN-1", null, null, "TCP", "22", "23"), row(1));
	}

	@Test
	public void addDialogEntersTheFilterOnce() throws IOException {
		// a 14-slot shelf is offered one AID from each of the three groups.
		assertEquals(List.of(COLAN, "ILAN (6500 4/7/14/32-Slot/2-Slot SPAP2/7 PKT-OPT)", "CRAFT LAN (6500 14-Slot)"),
				offeredAids("14-SLOT"));
		// the first pass adds ILAN-1; the second sends the same filter and gets a DENY, so the
		// table stays as it was.
		for (int time = 1; time <= 2; time++) {
			OverPorttableEntDialog dialog = _screen.build_ent_dialog();
			// a freshly built dialog already shows why OK is disabled.
			assertEquals("Dest Start Port: mandatory parameter not entered", dialog._okButton.getToolTipText());
			dialog._aid_component.setSelectedIndex(1);
			dialog.deststartport_component.setText("80");
			// setText fires no key event, so validation is called directly to enable OK.
			dialog.isCheckValidityOK();
			dialog._okButton.doClick();
			// INGRESS, ACCEPT and TCP come from the dialog's defaults, and the empty end port is
			// left out, hence null.
			assertEquals(Arrays.asList("ILAN-1", "INGRESS", "ACCEPT", "TCP", "80", null), row(1));
			// OK stays disabled after a success, while after a DENY the failure handling validates
			// again and re-enables it.
			assertEquals(time == 2, dialog._okButton.isEnabled()); // a DENY leaves the dialog open
		}
	}

	@Test
	public void addDialogOffersTheAidsOfTheShelfType() throws IOException {
		// each dialog filters the one ENT_IPFILTER definition: the next one must find all its aids again
		assertEquals("CRAFT LAN (6500-T12/T24)", offeredAids("6500-T24").get(2));
		// a TYPE 2 two-slot shelf starts with the same COLAN as the larger shelves.
		assertEquals(COLAN, offeredAids("2-SLOT TYPE 2").get(0));
		assertEquals("COLAN (6500 2-Slot SPOTNFMOTR/SPAP)", offeredAids("2-SLOT").get(0));
	}

	@Test
	public void deleteDialogRemovesTheSelectedFilter() throws IOException {
		start("14-SLOT");
		// selects the seeded COLAN-1 filter.
		_screen.portTable_elemList.setRowSelectionInterval(0, 0);
		PorttableDltDialog dialog = _screen.build_dlt_dialog();
		// UDP matches the seeded filter, since the NE deletes only an exact match of the parameter
		// text.
		dialog.proto_component.getComboBox().setSelectedItem("UDP");
		for (String port : new String[] { "2x", "162", "161" }) { // no number, no such filter (DENY), the one selected
			dialog.deststartport_component.setText(port);
			// "2x" fails the port check, so its click on the disabled OK does nothing.
			assertEquals(!port.equals("2x"), dialog.isCheckValidityOK());
			dialog._okButton.doClick();
		}
		// the last delete matched the seeded filter, and the refresh left no rows.
		assertEquals(0, _screen.portTable_elemList.getRowCount());
	}
}
