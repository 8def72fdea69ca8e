/*
 * Sends ENT-IPFILTER with the add dialog's AID and values, in the PARMS order that format pairs by
 * position; send then tells the dialog whether the NE accepted it.
 */
package craft.ome.ocp.app.slat.portFilter.proc;

import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.ENT_IPFILTER;
import craft.ome.ocp.app.slat.portFilter.draw.PorttableEntDialog;

public class OverPorttableEntAction extends SlatAction<PorttableEntDialog> {
	public OverPorttableEntAction(PorttableEntDialog dialog) {
		super(dialog);
	}

	@Override
	public void fire() {
		send(ENT_IPFILTER.cmdInput, _dialog.get_aid_String(), _dialog.get_location(), _dialog.get_action(),
				_dialog.get_proto(), _dialog.get_deststartport(), _dialog.get_destendport());
	}
}
