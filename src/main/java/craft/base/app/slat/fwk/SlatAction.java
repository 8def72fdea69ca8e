package craft.base.app.slat.fwk;

import craft.base.fwk.tl1.CommandInput;

import java.io.IOException;

// what the OK button of its dialog fires
public abstract class SlatAction<D extends GenericDialog> {
	protected final D _dialog;
	/**
	 * Set only by a failed send and never cleared by a successful one.
	 */
	String _error = null;

	protected SlatAction(D dialog) {
		_dialog = dialog;
	}

	public abstract void fire();

	// then okButtonClicked_done on COMPLD, okButtonClicked_failed on DENY
	protected void send(CommandInput cmdInput, String aid, String... values) {
		try {
			// Blocks until the reply arrives. A DENY arrives as an IOException that carries the
			// quoted lines.
			_dialog._craftContainer.getTL1Session().send(cmdInput.verb, aid, cmdInput.format(values));
			_dialog.okButtonClicked_done();
		} catch (IOException e) {
			_error = e.getMessage();
			_dialog.okButtonClicked_failed();
		}
	}
}
