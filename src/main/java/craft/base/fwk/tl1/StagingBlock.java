/*
 * Holds a command's AidDefs, looked up by index.
 */
package craft.base.fwk.tl1;

public class StagingBlock {
	private final AidDef[] _aidDefs;

	public StagingBlock(AidDef... aidDefs) {
		_aidDefs = aidDefs;
	}

	public AidDef getAidDef(int index) {
		return _aidDefs[index];
	}
}
