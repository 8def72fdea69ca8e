/*
 * Sends DLT-IPFILTER with the delete dialog's AID and values, in the PARMS order that format pairs
 * by position; send then tells the dialog whether the NE accepted it.
 */
package craft.ome.ocp.app.slat.portFilter.proc;

import craft.base.app.slat.fwk.SlatAction;
import craft.base.fwk.tl1.cmds.DLT_IPFILTER;
import craft.ome.ocp.app.slat.portFilter.draw.PorttableDltDialog;

public class OverPorttableDltAction extends SlatAction<PorttableDltDialog> {
	public OverPorttableDltAction(PorttableDltDialog dialog) {
		super(dialog);
	}

	@Override
	public void fire() {
		send(DLT_IPFILTER.cmdInput, _dialog.get_aid_String(), _dialog.get_location(), _dialog.get_action(),
				_dialog.get_proto(), _dialog.get_deststartport(), _dialog.get_destendport());
	}
}
