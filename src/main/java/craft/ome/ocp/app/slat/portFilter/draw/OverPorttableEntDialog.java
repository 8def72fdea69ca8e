/*
 * Builds the enter dialog for a port filter, narrowing the AID choices to those that fit the
 * shelf. The constructor reads the shelf type once through the step-common helper and the TL1
 * session. add_aid_toDialog later uses that value and the same helper to pick one of the
 * description arrays. assembleDialog adds the fields in a fixed order, then the panel, then runs
 * the validity check. Location offers a single choice and is returned as its display text.
 */
package craft.ome.ocp.app.slat.portFilter.draw;

import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.Aid;
import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.AidWidget;
import craft.base.fwk.tl1.TL1Session;
import craft.base.fwk.tl1.cmds.ENT_IPFILTER;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import javax.swing.JComboBox;
import javax.swing.JTextField;

public class OverPorttableEntDialog extends PorttableEntDialog {
	/**
	 * Each array lists the three AID descriptions allowed for one shelf kind. add_aid_toDialog
	 * keeps an Aid only when its description equals one of these strings exactly, so any wording
	 * change must still match the command's AID descriptions.
	 */
	private String[] aidfor2Slot = { "COLAN (6500 2-Slot SPOTNFMOTR/SPAP)",
			"ILAN (6500 2-Slot SPOTNFMOTR/SPAP/7 PKT-OPT)",
			"CRAFT LAN (6500 2-Slot)" };

	private String[] aidfor2SlotType2 = { "COLAN (6500 4/7/14/32-Slot/2-Slot SPAP2/7 PKT-OPT)",
			"ILAN (6500 4/7/14/32-Slot/2-Slot SPAP2/7 PKT-OPT)", "CRAFT LAN (6500 2-Slot)" };

	private String[] aidfor7Slot = { "COLAN (6500 4/7/14/32-Slot/2-Slot SPAP2/7 PKT-OPT)",
			"ILAN (6500 4/7/14/32-Slot/2-Slot SPAP2/7 PKT-OPT)", "CRAFT LAN (6500 7-Slot)" };

	private String[] aidfor14Slot = { "COLAN (6500 4/7/14/32-Slot/2-Slot SPAP2/7 PKT-OPT)",
			"ILAN (6500 4/7/14/32-Slot/2-Slot SPAP2/7 PKT-OPT)", "CRAFT LAN (6500 14-Slot)" };

	private String[] aidfor32Slot = { "COLAN (6500 4/7/14/32-Slot/2-Slot SPAP2/7 PKT-OPT)",
			"ILAN (6500 4/7/14/32-Slot/2-Slot SPAP2/7 PKT-OPT)", "CRAFT LAN (6500 32-Slot)" };

	private String[] aidfor7pktoptSlot = { "COLAN (6500 4/7/14/32-Slot/2-Slot SPAP2/7 PKT-OPT)",
			"ILAN (6500 4/7/14/32-Slot/2-Slot SPAP2/7 PKT-OPT)", "CRAFT LAN (6500 7 PKT-OPT)" };

	private String[] aidfor4Slot = { "COLAN (6500 4/7/14/32-Slot/2-Slot SPAP2/7 PKT-OPT)",
			"ILAN (6500 4/7/14/32-Slot/2-Slot SPAP2/7 PKT-OPT)", "CRAFT LAN (6500 4-Slot)" };

	private String[] aidforTSeries = { "COLAN (6500-T12/T24)", "ILAN (6500-T12/T24)", "CRAFT LAN (6500-T12/T24)" };

	private StepCommonOmeOcp stepCommon = null;
	/**
	 * Shelf type string read once in the constructor; a value that matches none of the tests in
	 * add_aid_toDialog falls through to the type-2 check and then the plain 2-slot list.
	 */
	String neType = "";

	private TL1Session tl1Session = null;

	public OverPorttableEntDialog(CraftContainer craftContainer, SlatContainer slatContainer, OverGenDraw drawer) {
		super(craftContainer, slatContainer, drawer);
		stepCommon = (StepCommonOmeOcp) slatContainer.getStepCommon();
		tl1Session = craftContainer.getTL1Session();
		neType = stepCommon.getNEType(tl1Session);
	}

	@Override
	public void assembleDialog() {
		genericInit();
		add_aid_toDialog();
		add_action_toDialog();
		add_location_toDialog();
		add_proto_toDialog();
		add_deststartport_toDialog();
		add_destendport_toDialog();

		_innerPanels.add(_defaultInnerPanel);
		assembleMainPanel();
		isCheckValidityOK();
	}

	@Override
	public void add_deststartport_toDialog() {
		deststartport_component = new JTextField("", 20);
		add_toDialog("Destination Start Port", true, keyListener, deststartport_component);
	}

	@Override
	public void add_destendport_toDialog() {
		destendport_component = new JTextField("", 20);
		add_toDialog("Destination End Port", false, keyListener, destendport_component);

	}

	JComboBox location_component = null;
	String _edt_location = null;

	@Override
	public void add_location_toDialog() {
		String[] location_Values = { "REMFORWARDOUT", "INGRESS" };
		location_component = new JComboBox<String>(location_Values);
		// Built with two values and then the first is removed, so INGRESS is the only item left
		// and the one selected.
		location_component.removeItem("REMFORWARDOUT");
		add_toDialog("Location", true, null, location_component);
	}

	@Override
	public String get_location() {
		String result = null;
		if (location_component != null) {
			// Uses toString of the selected item rather than a TL1 mapping, so the value is the
			// item text, e.g. INGRESS.
			result = location_component.getSelectedItem().toString();
		}
		return result;
	}

	@Override
	public String get_changed_location() {
		String result = null;
		if (location_component != null) {
			result = location_component.getSelectedItem().toString();
		}
		// Returns null when the selection equals _edt_location, so callers only see a changed
		// value; while _edt_location is null every selection counts as changed.
		if (result != null && result.equals(_edt_location)) { // no change
			result = null;
		}
		return result;
	}

	@Override
	public void add_aid_toDialog() {
		AidDef aid_definition = ENT_IPFILTER.emptyInstance.getCommandInput().getStagingBlock().getAidDef(0);
		ArrayList<ArrayList<Aid>> portFilterAidList = new ArrayList<ArrayList<Aid>>(aid_definition.getAidGroupCount());
		// keep only the COLAN, ILAN & CRAFT LAN aids that match the shelf type
		ArrayList<String> aidTemp = null;

		// Order matters: 14-SLOT and 32-SLOT are matched before the HD-shelf check, and the HD
		// check runs before the 7-SLOT, 6500-7, 4-slot and type-2 tests. For example, neType
		// "7-SLOT" on a shelf for which isHDShelf returns true gets the T-series list.
		if ("14-SLOT".equals(neType))
			aidTemp = new ArrayList<String>(Arrays.asList(aidfor14Slot));
		else if ("32-SLOT".equals(neType))
			aidTemp = new ArrayList<String>(Arrays.asList(aidfor32Slot));
		else if (stepCommon.isHDShelf(tl1Session)) {
			aidTemp = new ArrayList<String>(Arrays.asList(aidforTSeries));
		} else if ("7-SLOT".equals(neType))
			aidTemp = new ArrayList<String>(Arrays.asList(aidfor7Slot));
		else if ("6500-7".equals(neType))
			aidTemp = new ArrayList<String>(Arrays.asList(aidfor7pktoptSlot));
		else if ("6500 4-SLOT".equals(neType))
			aidTemp = new ArrayList<String>(Arrays.asList(aidfor4Slot));
		else if (stepCommon.isType2Shelf(tl1Session))
			aidTemp = new ArrayList<String>(Arrays.asList(aidfor2SlotType2));
		else
			aidTemp = new ArrayList<String>(Arrays.asList(aidfor2Slot));

		for (int group = 0; group < aid_definition.getAidGroupCount(); group++) {
			// Keeps the list each group returns before filtering, so it can be set back after the
			// widget is built.
			portFilterAidList.add(aid_definition.getAidGroup(group).getAidList());
			ArrayList<Aid> aidList = aid_definition.getAidGroup(group).getAidList();
			Iterator<Aid> arrList_itr = aidList.iterator();
			while (arrList_itr.hasNext()) {
				Aid template = arrList_itr.next();
				String description = template.getDescription();
				// Removing through the iterator lets the list shrink while it is walked; an Aid
				// whose description is not in aidTemp is dropped from the group.
				if (!aidTemp.contains(description)) {
					arrList_itr.remove();
				}
			}
			aid_definition.getAidGroup(group).SetAid(aidList);
		}

		// Create AID
		_aid_component = new AidWidget(aid_definition, super.getShelfId(), true, true, null);
		// The widget is created while the groups hold only the filtered aids, so only those are
		// offered.
		add_toDialog("Aid", true, null, _aid_component);
		// use a visible border
		_aid_component.setVisibleBorder();

		/* add Aid back in */
		for (int group = 0; group < aid_definition.getAidGroupCount(); group++) {
			// Sets each group back to the list saved before filtering, after the widget was
			// created from the filtered groups; the definition is reached through a static
			// instance of the command.
			aid_definition.getAidGroup(group).SetAid(portFilterAidList.get(group));
		}
	}

}
