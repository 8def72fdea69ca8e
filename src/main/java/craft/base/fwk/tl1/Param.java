/*
 * A TL1 parameter name, used as the key in NAME=value.
 */
package craft.base.fwk.tl1;

public class Param {
	public final String name;

	public Param(String name) {
		this.name = name;
	}
}
