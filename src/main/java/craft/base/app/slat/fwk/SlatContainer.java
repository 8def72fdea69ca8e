/*
 * Holds the StepCommon and turns a field check into the message shown on the OK button.
 */
package craft.base.app.slat.fwk;

import javax.swing.JTextField;

public class SlatContainer {
	private final StepCommon _stepCommon;

	public SlatContainer(StepCommon stepCommon) {
		_stepCommon = stepCommon;
	}

	public StepCommon getStepCommon() {
		return _stepCommon;
	}

	public String validateComponent(JTextField component, String name, String error, boolean mandatory) {
		// an empty mandatory field beats any format error; a null error on a filled field gives
		// null, meaning valid.
		if (mandatory && component.getText().isEmpty()) {
			return name + ": mandatory parameter not entered";
		}
		return (error == null) ? null : name + ": " + error;
	}
}
