/*
 * Defines the IP filter AIDs, the five parameters and the port checks. A subclass's static
 * cmdInput reads STAGING and PARMS, which are already set because a superclass is initialised
 * before its subclass.
 */
package craft.base.fwk.tl1.cmds;

import craft.base.fwk.tl1.AidDef;
import craft.base.fwk.tl1.AidGroup;
import craft.base.fwk.tl1.EnumParam;
import craft.base.fwk.tl1.Param;
import craft.base.fwk.tl1.StagingBlock;

// what ENT-IPFILTER and DLT-IPFILTER share
public abstract class IPFILTER {
	/**
	 * one AidDef of three groups holding 3 COLAN, 3 ILAN and 7 CRAFT descriptions, listed in this
	 * order.
	 */
	static final StagingBlock STAGING = new StagingBlock(new AidDef(
			new AidGroup("COLAN", "COLAN (6500 2-Slot SPOTNFMOTR/SPAP)",
					"COLAN (6500 4/7/14/32-Slot/2-Slot SPAP2/7 PKT-OPT)", "COLAN (6500-T12/T24)"),
			new AidGroup("ILAN", "ILAN (6500 2-Slot SPOTNFMOTR/SPAP/7 PKT-OPT)",
					"ILAN (6500 4/7/14/32-Slot/2-Slot SPAP2/7 PKT-OPT)", "ILAN (6500-T12/T24)"),
			new AidGroup("CRAFT", "CRAFT LAN (6500 2-Slot)", "CRAFT LAN (6500 4-Slot)", "CRAFT LAN (6500 7-Slot)",
					"CRAFT LAN (6500 14-Slot)", "CRAFT LAN (6500 32-Slot)", "CRAFT LAN (6500 7 PKT-OPT)",
					"CRAFT LAN (6500-T12/T24)")));

	/**
	 * this order fixes the order of values passed to format; ACTION at index 1 and PROTO at index
	 * 2 are read by position.
	 */
	static final Param[] PARMS = { new EnumParam("LOCATION", "REMFORWARDOUT", "INGRESS"),
			new EnumParam("ACTION", "ACCEPT", "DROP"), new EnumParam("PROTO", "TCP", "UDP"), new Param("DESTSTARTPORT"),
			new Param("DESTENDPORT") };

	public static String validateInput_deststartport(String text) {
		// allows up to five digits, and empty passes because mandatory is checked elsewhere.
		// parseInt runs only after the regex matches, so "123456" is rejected without overflow;
		// "65535" passes, while "65536" and "2x" fail.
		boolean valid = text.matches("\\d{0,5}") && (text.isEmpty() || Integer.parseInt(text) <= 65535);
		// null means valid.
		return valid ? null : "not a port number (0-65535)";
	}

	public static String validateInput_destendport(String text) {
		return validateInput_deststartport(text);
	}
}
