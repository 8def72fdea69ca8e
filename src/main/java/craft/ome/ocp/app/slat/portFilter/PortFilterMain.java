/*
 * Starts the port filter screen in a frame. It connects a TL1 session, wires the containers and
 * adds the table panel, whose construction already retrieves the filters.
 */
package craft.ome.ocp.app.slat.portFilter;

import craft.base.app.slat.fwk.SlatContainer;
import craft.base.fwk.gui.CraftContainer;
import craft.base.fwk.tl1.TL1Session;
import craft.ome.ocp.app.slat.StepCommonOmeOcp;
import craft.ome.ocp.app.slat.portFilter.draw.OverGenDraw;

import java.io.IOException;

import javax.swing.JFrame;

// arguments: HOST TL1PORT SHELF
public class PortFilterMain {
	/**
	 * also used by the tests; StepCommonOmeOcp supplies the shelf-type checks.
	 */
	public static OverGenDraw createScreen(TL1Session tl1Session, String shelfId) {
		return new OverGenDraw(new CraftContainer(tl1Session, shelfId), new SlatContainer(new StepCommonOmeOcp()));
	}

	public static void main(String[] args) throws IOException {
		JFrame frame = new JFrame("IP Port Filters");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// an unreachable host or a non-numeric port ends main with an exception before any window
		// appears.
		frame.add(createScreen(new TL1Session(args[0], Integer.parseInt(args[1])), args[2]));
		frame.pack();
		frame.setVisible(true);
	}
}
