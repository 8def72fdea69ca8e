/*
 * Builds an OK-button dialog: a subclass fills a two-column grid of labelled inputs,
 * assembleMainPanel stacks the inner panels above OK, and show opens the window. Clicking OK
 * disables the button and fires the SlatAction set beforehand. The action's send then reports back
 * through okButtonClicked_done or okButtonClicked_failed, whose implementations use the edt_post
 * methods to close the window or show the error.
 */
package craft.base.app.slat.fwk;

import craft.base.fwk.gui.CraftContainer;

import java.awt.GridLayout;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

// builds a dialog's panel; show() puts it in a window of its own
public abstract class GenericDialog {
	/**
	 * package-visible so that SlatAction.send can reach the TL1 session through it.
	 */
	final CraftContainer _craftContainer;
	private final String _title;
	/**
	 * must be set before OK is clicked, because okButton_clicked calls its fire and
	 * edt_post_failed_Action reads its _error.
	 */
	private SlatAction<?> _slatAction = null;
	/**
	 * stays null until show, so a dialog driven without being shown neither pops up a message nor
	 * disposes anything.
	 */
	private JDialog _window = null;
	public final JButton _okButton = new JButton("OK");
	protected final JPanel _mainPanel = new JPanel();
	protected final ArrayList<JPanel> _innerPanels = new ArrayList<JPanel>();
	protected JPanel _defaultInnerPanel = null;

	public GenericDialog(CraftContainer craftContainer, SlatContainer slatContainer, String title) {
		_craftContainer = craftContainer;
		_title = title;
		_mainPanel.setLayout(new BoxLayout(_mainPanel, BoxLayout.PAGE_AXIS));
		_okButton.addActionListener(e -> okButton_clicked());
	}

	public void setSlatAction(SlatAction<?> action) {
		_slatAction = action;
	}

	public String getShelfId() {
		return _craftContainer.getShelfId();
	}

	protected void genericInit() {
		// zero rows means as many rows as needed; each add_toDialog call fills one row with a
		// label and its component, 5 px apart.
		_defaultInnerPanel = new JPanel(new GridLayout(0, 2, 5, 5));
	}

	/**
	 * needs genericInit first; a mandatory label gets a star, such as "Action *".
	 */
	protected void add_toDialog(String label, boolean mandatory, KeyListener keyListener, JComponent component) {
		_defaultInnerPanel.add(new JLabel(mandatory ? label + " *" : label));
		_defaultInnerPanel.add(component);
		if (keyListener != null) {
			component.addKeyListener(keyListener);
		}
	}

	protected void assembleMainPanel() {
		for (JPanel panel : _innerPanels) {
			_mainPanel.add(panel);
		}
		_mainPanel.add(_okButton);
	}

	public void show() {
		// the cast picks the Dialog-owner overload; with no owner and no modality, show returns at
		// once and the main screen stays usable.
		_window = new JDialog((JDialog) null, _title);
		_window.add(_mainPanel);
		_window.pack();
		_window.setVisible(true);
	}

	protected void okButton_clicked() {
		edt_pre_Action();
		_slatAction.fire();
	}

	public abstract void okButtonClicked_done();

	public abstract void okButtonClicked_failed();

	protected void edt_pre_Action() {
		_okButton.setEnabled(false);
	}

	protected void edt_post_failed_Action() {
		if (_window != null) {
			JOptionPane.showMessageDialog(_window, _slatAction._error);
		}
	}

	protected void edt_post_successful_Action() {
		if (_window != null) {
			_window.dispose();
		}
	}
}
