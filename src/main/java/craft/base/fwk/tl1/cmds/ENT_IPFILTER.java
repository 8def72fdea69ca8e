/*
 * ENT-IPFILTER over the shared IPFILTER AIDs and parameters; emptyInstance gives callers an object
 * for getCommandInput.
 */
package craft.base.fwk.tl1.cmds;

import craft.base.fwk.tl1.CommandInput;

public class ENT_IPFILTER extends IPFILTER {
	public static final ENT_IPFILTER emptyInstance = new ENT_IPFILTER();
	public static final CommandInput cmdInput = new CommandInput("ENT-IPFILTER", STAGING, PARMS);

	public CommandInput getCommandInput() {
		return cmdInput;
	}
}
