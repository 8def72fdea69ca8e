/*
 * A parameter limited to the listed values, which dialogs offer in this order.
 */
package craft.base.fwk.tl1;

public class EnumParam extends Param {
	public final String[] enumerate;

	public EnumParam(String name, String... enumerate) {
		super(name);
		this.enumerate = enumerate;
	}
}
