/*
 * Checks the shelf type; each check makes its own RTRV-NETYPE round trip.
 */
package craft.ome.ocp.app.slat;

import craft.base.app.slat.fwk.StepCommon;
import craft.base.fwk.tl1.TL1Session;

public class StepCommonOmeOcp extends StepCommon {
	public boolean isHDShelf(TL1Session tl1Session) {
		// true for a type such as "6500-T24".
		return getNEType(tl1Session).startsWith("6500-T");
	}

	public boolean isType2Shelf(TL1Session tl1Session) {
		// true for a type such as "2-SLOT TYPE 2".
		return getNEType(tl1Session).endsWith("TYPE 2");
	}
}
