/*
 * Runs one TL1 connection that sends a command and blocks until the line that ends its reply; send
 * is synchronized, so one command and its reply never interleave with another thread's.
 */
package craft.base.fwk.tl1;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.ArrayList;

public class TL1Session {
	private final BufferedReader _in;
	private final PrintWriter _out;
	/**
	 * counts commands; the pre-increment gives the first command tag 1.
	 */
	private int _ctag = 0;

	public TL1Session(String host, int port) throws IOException {
		Socket socket = new Socket(host, port);
		_in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
		_out = new PrintWriter(socket.getOutputStream(), true);
	}

	// VERB:TID:AID:CTAG::PARAMS; gives the quoted lines of a COMPLD reply
	public synchronized ArrayList<String> send(String verb, String aid, String params) throws IOException {
		// the TID is left empty, so tag 1 on COLAN-1 with PROTO=TCP is written as
		// ENT-IPFILTER::COLAN-1:1::PROTO=TCP;.
		_out.println(verb + "::" + aid + ":" + ++_ctag + "::" + params + ";");
		ArrayList<String> data = new ArrayList<String>();
		boolean denied = false;
		// only a line that is exactly ";" ends the reply.
		for (String line = _in.readLine(); !";".equals(line); line = _in.readLine()) {
			if (line == null) {
				throw new EOFException("the NE closed the TL1 session");
			}
			line = line.trim();
			if (line.startsWith("\"")) {
				// drops the first and last characters, the surrounding quotes.
				data.add(line.substring(1, line.length() - 1));
			}
			// any line ending in " DENY", such as the header M  1 DENY, fails the whole reply.
			denied |= line.endsWith(" DENY");
		}
		if (denied) {
			// the message is the quoted lines joined by spaces, such as "filter exists".
			throw new IOException(String.join(" ", data));
		}
		return data;
	}
}
