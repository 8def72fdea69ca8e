/*
 * Asks the NE for its shelf type over TL1.
 */
package craft.base.app.slat.fwk;

import craft.base.fwk.tl1.TL1Session;

import java.io.IOException;
import java.io.UncheckedIOException;

public class StepCommon {
	// the shelf type, such as 14-SLOT
	public String getNEType(TL1Session tl1Session) {
		// one round trip per call; an IOException, including a DENY, becomes unchecked.
		try {
			return tl1Session.send("RTRV-NETYPE", "", "").get(0);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
