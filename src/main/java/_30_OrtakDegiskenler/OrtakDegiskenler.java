/*
 * Holds values shared across the whole process as static fields with plain getters and setters, so
 * any class can read or replace them without an instance. Nothing here validates or synchronizes
 * access. In this document, only the date-field listener writes to it: it stores the birth date on
 * every key release and again after reformatting on focus loss.
 */
package _30_OrtakDegiskenler;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Programların ortak kullandığı değişkenler: dil, tema, ilk açılış ve hastanın ortak verileri.
 */
public class OrtakDegiskenler {

	private static int DilTercih_OD = 0;
	private static int TemaTercih_OD = 444;
	private static int Start_time = 1;
	private static int Cinsiyet_OD = 1;
	/**
	 * Set once, when the class is initialized, to the current date in dd.MM.yyyy form; it changes
	 * afterwards only through the setter.
	 */
	private static String Muayene_tarih_OD = new SimpleDateFormat("dd.MM.yyyy").format(new Date());
	/**
	 * Birth date, height and weight start empty and are kept as text exactly as the setters
	 * receive it, not as numbers.
	 */
	private static String Dogum_tarih_OD = "";
	private static String Boy_OD = "";
	private static String Kilo_OD = "";

	public static int getDilTercih_OD() {
		return DilTercih_OD;
	}

	public static void setDilTercih_OD(int dilTercih_OD) {
		DilTercih_OD = dilTercih_OD;
	}

	public static int getTemaTercih_OD() {
		return TemaTercih_OD;
	}

	public static void setTemaTercih_OD(int temaTercih_OD) {
		TemaTercih_OD = temaTercih_OD;
	}

	public static int getStart_time() {
		return Start_time;
	}

	public static void setStart_time(int start_time) {
		Start_time = start_time;
	}

	public static int getCinsiyet_OD() {
		return Cinsiyet_OD;
	}

	public static void setCinsiyet_OD(int cinsiyet_OD) {
		Cinsiyet_OD = cinsiyet_OD;
	}

	public static String getMuayene_tarih_OD() {
		return Muayene_tarih_OD;
	}

	public static void setMuayene_tarih_OD(String muayene_tarih_OD) {
		Muayene_tarih_OD = muayene_tarih_OD;
	}

	public static String getDogum_tarih_OD() {
		return Dogum_tarih_OD;
	}

	public static void setDogum_tarih_OD(String dogum_tarih_OD) {
		Dogum_tarih_OD = dogum_tarih_OD;
	}

	public static String getBoy_OD() {
		return Boy_OD;
	}

	public static void setBoy_OD(String boy_OD) {
		Boy_OD = boy_OD;
	}

	public static String getKilo_OD() {
		return Kilo_OD;
	}

	public static void setKilo_OD(String kilo_OD) {
		Kilo_OD = kilo_OD;
	}
}
