/*
 * Stand-in for a 6500 network element, a device not rebuilt here: a TL1 server on a loopback port that keeps
 * the port filters it is sent in memory. Start: java stubs/ne/Ne6500.java PORT SHELFTYPE (such as 14-SLOT)
 */
package ne;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class Ne6500 extends Thread {
	private final ServerSocket _server;
	private final String _shelfType;
	private final LinkedHashSet<String> _filters = new LinkedHashSet<String>();

	public Ne6500(int port, String shelfType) throws IOException {
		_server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		_shelfType = shelfType;
		start();
	}

	public int getPort() {
		return _server.getLocalPort();
	}

	public static void main(String[] args) throws IOException {
		new Ne6500(Integer.parseInt(args[0]), args[1]);
	}

	@Override
	public void run() {
		while (true) { // one TL1 session at a time
			try (Socket socket = _server.accept()) {
				BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
				PrintWriter out = new PrintWriter(socket.getOutputStream());
				for (String line = in.readLine(); line != null; line = in.readLine()) {
					String[] command = line.replace(";", "").split(":", -1); // VERB:TID:AID:CTAG::PARAMS
					String filter = command[2] + ":" + command[5];
					List<String> data = new ArrayList<String>();
					String error = null;
					switch (command[0]) {
					case "RTRV-NETYPE" -> data.add(_shelfType);
					case "RTRV-IPFILTER" -> data.addAll(_filters);
					case "ENT-IPFILTER" -> error = _filters.add(filter) ? null : "filter exists";
					case "DLT-IPFILTER" -> error = _filters.remove(filter) ? null : "no such filter";
					default -> error = "unknown command";
					}
					out.println("M  " + command[3] + (error == null ? " COMPLD" : " DENY"));
					for (String datum : error == null ? data : List.of(error)) {
						out.println("   \"" + datum + "\"");
					}
					out.println(";");
					out.flush();
				}
			} catch (IOException e) {
			}
		}
	}
}
