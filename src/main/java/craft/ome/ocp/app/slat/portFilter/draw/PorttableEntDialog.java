/*
 * Holds the add dialog's AID, action, protocol and port inputs, whose getters the action reads
 * when OK fires. Subclasses create the AID, location and port inputs and assemble the dialog.
 * Validation keeps OK disabled, with the error as its tooltip, until the ports are valid. A
 * successful send closes the window and refreshes the drawer's table; a failed one shows the error
 * and validates again.
 */
package craft.ome.ocp.app.slat.portFilter.draw;

import craft.base.app.slat.fwk.GenericDialog;
import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.AidWidget;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.cmds.ENT_IPFILTER;
import craft.base.fwk.util.Tl1EnumComboBox;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

public abstract class PorttableEntDialog extends GenericDialog {
	protected OverGenDraw _drawer;
	private SlatContainer _slatContainer = null;

	public PorttableEntDialog(CraftContainer craftContainer, SlatContainer slatContainer, OverGenDraw drawer) {
		super(craftContainer, slatContainer, "Add ");
		_drawer = drawer;
		_slatContainer = slatContainer;
	}

	/**
	 * runs the validation on every key release in a component it is attached to.
	 */
	KeyListener keyListener = new KeyAdapter() {
		@Override
		public void keyReleased(KeyEvent e) {
			isCheckValidityOK();
		}
	};

	protected boolean isCheckValidityOK() {
		// the optional end port is checked first, and the mandatory start port only when the end
		// port passes, so with both wrong the end port message shows; both port fields must
		// already exist.
		String error = _slatContainer.validateComponent(destendport_component, "Dest End Port",
				ENT_IPFILTER.validateInput_destendport(destendport_component.getText()), false);
		if (error == null) {
			error = _slatContainer.validateComponent(deststartport_component, "Dest Start Port",
					ENT_IPFILTER.validateInput_deststartport(deststartport_component.getText()), true);
		}
		// the tooltip tells why OK is disabled; a null error removes it.
		_okButton.setToolTipText(error);
		_okButton.setEnabled(error == null);
		return error == null;
	}

	/**
	 * package-visible, and null until the add_*_toDialog methods create them.
	 */
	AidWidget _aid_component = null;
	Tl1EnumComboBox action_component = null;
	Tl1EnumComboBox proto_component = null;
	JTextField deststartport_component = null;
	JTextField destendport_component = null;

	public String get_aid_String() {
		return _aid_component.getAidString();
	}

	public String get_action() {
		return action_component.getSelectedItemAsTl1();
	}

	public String get_proto() {
		return proto_component.getSelectedItemAsTl1();
	}

	public String get_deststartport() {
		return deststartport_component.getText();
	}

	public String get_destendport() {
		return destendport_component.getText();
	}

	public void add_action_toDialog() {
		action_component = new Tl1EnumComboBox(((EnumParam) ENT_IPFILTER.cmdInput.parms[1]).enumerate);
		// no key listener is needed, because a combo always holds one of the allowed values,
		// ACCEPT at first.
		add_toDialog("Action", true, null, action_component.getComboBox());
	}

	public void add_proto_toDialog() {
		proto_component = new Tl1EnumComboBox(((EnumParam) ENT_IPFILTER.cmdInput.parms[2]).enumerate);
		add_toDialog("Protocol", true, null, proto_component.getComboBox());
	}

	public abstract void assembleDialog();

	public abstract void add_aid_toDialog();

	public abstract void add_location_toDialog();

	public abstract void add_deststartport_toDialog();

	public abstract void add_destendport_toDialog();

	public abstract String get_location();

	public abstract String get_changed_location();

	public void okButtonClicked_failed() {
		edt_post_failed_Action();
		// validating again re-enables the OK button that edt_pre_Action disabled, so the user can
		// retry after a DENY.
		isCheckValidityOK();
	}

	public void okButtonClicked_done() {
		edt_post_successful_Action();
		// OK stays disabled here; the new filter appears after the refresh.
		_drawer.refreshButtonClicked();
	}
}
