/*
 * Fetches the current date from a network time service over a plain socket and exposes it as a
 * GregorianCalendar. The constructor does the fetch at once, so getGregorianCalendar only has a
 * value after construction. If connecting or reading fails with an IOException, the calendar holds
 * the local clock's current time instead.
 */
package com.galsalor.progg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.GregorianCalendar;

public class InternetTarih {


    private GregorianCalendar gregorianCalendar;

    public InternetTarih() throws IOException {
        getAtomicTime();
    }


    /**
     * The host can be overridden with the atomictime.server system property; otherwise the
     * built-in address is used.
     */
    public static final String ATOMICTIME_SERVER = System.getProperty("atomictime.server", "129.6.15.30");
    public static final int ATOMICTIME_PORT = 13;

    private void getAtomicTime() throws IOException {

        BufferedReader in = null;
        Socket conn = null;
        try {
            conn = new Socket(ATOMICTIME_SERVER, ATOMICTIME_PORT);
            in = new BufferedReader(new InputStreamReader(conn.getInputStream ()));
            String atomicTime;
            // skip lines until the one carrying the timestamp marker
            while ( (atomicTime = in.readLine ()).indexOf("*") <= -1) {}
            // The timestamp line is split on single spaces and its second field is read as
            // yy-mm-dd, e.g. a field 12-04-09 gives year 2012, month index 3 and day 9.
            String[] fields = atomicTime.split(" ");

            String[] date = fields[1].split("-");
            int yil = 2000 + Integer.parseInt(date[0]);
            // Subtracting 1 converts to GregorianCalendar's zero-based months; the printed form
            // adds it back.
            int ay = Integer.parseInt(date[1]) - 1;
            int gun = Integer.parseInt(date[2]);


            System.out.println("İnternetten alınan tarih:" + fields[1]);
            System.out.println("İnternetten alınan tarihin düznlenmiş hali: " + gun + "." + (ay + 1) + "." + yil);

            // Only year, month and day are replaced; the time-of-day fields keep the local clock's
            // values from when this calendar was created.
            GregorianCalendar calendar = new GregorianCalendar();
            calendar.set(GregorianCalendar.YEAR, yil);
            calendar.set(GregorianCalendar.MONTH, ay);
            calendar.set(GregorianCalendar.DAY_OF_MONTH, gun);

            gregorianCalendar = calendar;

        } catch (IOException e) {

                // Fallback on IOException: the current local time, so callers still get a
                // calendar.
                gregorianCalendar = new GregorianCalendar();

        } finally {
            // Both resources are closed whether or not parsing succeeded; either may still be null
            // if the socket could not be opened.
            if (in != null) {
                in.close();
            }
            if (conn != null) {
                conn.close();
            }

        }
    }

public GregorianCalendar getGregorianCalendar() {
    return gregorianCalendar;
    }



}
