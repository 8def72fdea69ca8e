/*
 * DLT-IPFILTER takes the same AIDs and the same parameters, in the same order, as ENT-IPFILTER.
 */
package craft.base.fwk.tl1.cmds;

import craft.base.fwk.tl1.CommandInput;

public class DLT_IPFILTER extends IPFILTER {
	public static final CommandInput cmdInput = new CommandInput("DLT-IPFILTER", STAGING, PARMS);
}
