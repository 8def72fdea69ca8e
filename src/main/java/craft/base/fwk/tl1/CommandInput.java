/*
 * A TL1 command's verb, its AID choices and its ordered parameters, which format turns into the
 * NAME=value list.
 */
package craft.base.fwk.tl1;

import java.util.StringJoiner;

public class CommandInput {
	public final String verb;
	public final Param[] parms;
	private final StagingBlock _stagingBlock;

	public CommandInput(String verb, StagingBlock stagingBlock, Param... parms) {
		this.verb = verb;
		_stagingBlock = stagingBlock;
		this.parms = parms;
	}

	public StagingBlock getStagingBlock() {
		return _stagingBlock;
	}

	/**
	 * values pair with parms by position and need a non-null entry for each parameter; empty ones
	 * are left out, so "INGRESS","ACCEPT","TCP","80","" gives
	 * LOCATION=INGRESS,ACTION=ACCEPT,PROTO=TCP,DESTSTARTPORT=80.
	 */
	public String format(String... values) {
		StringJoiner result = new StringJoiner(",");
		for (int i = 0; i < parms.length; i++) {
			if (!values[i].isEmpty()) {
				result.add(parms[i].name + "=" + values[i]);
			}
		}
		return result.toString();
	}
}
