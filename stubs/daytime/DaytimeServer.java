/*
 * Stand-in for the NIST daytime service (RFC 867, port 13) that every progg/InternetTarih reads.
 * It answers each connection with one line in NIST's format from this machine's clock:
 * JJJJJ YY-MM-DD HH:MM:SS TT L H msADV UTC(NIST) *
 * Start: java stubs/daytime/DaytimeServer.java [port]
 */
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public class DaytimeServer {

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 13;
		try (ServerSocket server = new ServerSocket(port)) {
			System.out.println("daytime stand-in on port " + port);
			while (true) {
				try (Socket socket = server.accept(); OutputStream out = socket.getOutputStream()) {
					out.write(satir(ZonedDateTime.now(ZoneOffset.UTC)).getBytes(StandardCharsets.US_ASCII));
				}
			}
		}
	}

	static String satir(ZonedDateTime now) {
		long mjd = now.toLocalDate().toEpochDay() - LocalDate.of(1858, 11, 17).toEpochDay();
		// TT, L, H and msADV are always fixed here, unlike NIST's live values.
		return String.format("\n%05d %s 00 0 0   0.0 UTC(NIST) *\n", mjd,
				now.format(DateTimeFormatter.ofPattern("yy-MM-dd HH:mm:ss")));
	}
}
