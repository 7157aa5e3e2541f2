package com.galsalor.ortakaraclar;

import java.util.GregorianCalendar;

/**
 * Works out age as whole years, months and days, plus a decimal year, between a birth date and an
 * examination date.
 */
public class YasHesap
{

    //sınıf değişkenleri
    private GregorianCalendar gregorianCalendar_muayeneTarih;
    private GregorianCalendar gregorianCalendar_dogumTarih;
    private int yas_yil;
    private int yas_ay;
    private int yas_gun;
    private double yas_dec;

//sınıf metodları
    public int getYas_yil()
    {
        return yas_yil;
    }

    public int getYas_ay()
    {
        return yas_ay;
    }

    public int getYas_gun()
    {
        return yas_gun;
    }

    public double getYas_dec()
    {
        return yas_dec;
    }

//yapıcı metot
    public YasHesap(GregorianCalendar dogumTarih, GregorianCalendar muayeneTarih)
    {
        this.gregorianCalendar_muayeneTarih = muayeneTarih;
        this.gregorianCalendar_dogumTarih = dogumTarih;

        Yas_Hesap_Et();

    } //yapıcı metot sonu

    private void Yas_Hesap_Et()
    {

        int sonuc1, sonuc2, sonuc3;

        int muayenetarih_gun = gregorianCalendar_muayeneTarih.get(GregorianCalendar.DAY_OF_MONTH); //DAY_OF_MONTH Sabit GÜN değerlerini verir.
        // Months are zero-based, so the chained checks below use 0 for January through 11 for
        // December.
        int muayenetarih_ay = gregorianCalendar_muayeneTarih.get(GregorianCalendar.MONTH); //MONTH Sabit AY değerlerini verir ama Ocak 0 olarak başlar.
        int muayenetarih_yil = gregorianCalendar_muayeneTarih.get(GregorianCalendar.YEAR); //YEAR Sabit YIL değerlerini verir.
        int dt_gun = gregorianCalendar_dogumTarih.get(GregorianCalendar.DAY_OF_MONTH); //DAY_OF_MONTH Sabit GÜN değerlerini verir.
        int dt_ay = gregorianCalendar_dogumTarih.get(GregorianCalendar.MONTH); //MONTH Sabit AY değerlerini verir ama Ocak 0 olarak başlar.
        int dt_yil = gregorianCalendar_dogumTarih.get(GregorianCalendar.YEAR); //YEAR Sabit YIL değerlerini verir.

        //gün hesabi
        int al1 = 0;
        if (muayenetarih_gun >= dt_gun)
        {
            sonuc1 = muayenetarih_gun - dt_gun;

        } else //ayın son günlerindeki hesap için
        {
            // al1 is the length of the month before the exam month, which is added back when the exam
            // day is smaller than the birth day.
            //bir aydan alınıyor.
            muayenetarih_ay = muayenetarih_ay - 1;
            if (muayenetarih_ay == 0)
            {
                al1 = 31;
            }
            if (muayenetarih_ay == 1)
            {
                al1 = 28;
                // Leap year is decided by %4 alone, so 1900 and 2100 count as leap years.
                if (muayenetarih_yil % 4 == 0)
                {
                    al1 = 29;
                }

            }
            if (muayenetarih_ay == 2)
            {
                al1 = 31;
            }
            if (muayenetarih_ay == 3)
            {
                al1 = 30;
            }
            if (muayenetarih_ay == 4)
            {
                al1 = 31;
            }
            if (muayenetarih_ay == 5)
            {
                al1 = 30;
            }
            if (muayenetarih_ay == 6)
            {
                al1 = 31;
            }
            if (muayenetarih_ay == 7)
            {
                al1 = 31;
            }
            if (muayenetarih_ay == 8)
            {
                al1 = 30;
            }
            if (muayenetarih_ay == 9)
            {
                al1 = 31;
            }
            if (muayenetarih_ay == 10)
            {
                al1 = 30;
            }
            if (muayenetarih_ay == 11 || muayenetarih_ay == -1)
            {
                al1 = 31;
            }
            sonuc1 = muayenetarih_gun + al1 - Math.min(dt_gun, al1);
        }

        //Ay hesabı
        if (muayenetarih_ay >= dt_ay)
        {
            sonuc2 = muayenetarih_ay - dt_ay;
        } else
        {
            // Borrowing a month can leave the month at -1. Adding 12 then borrows a year, e.g. 11
            // - 2 gives 9 months.
            muayenetarih_ay = muayenetarih_ay + 12;
            //bir yıldan alınıyor...
            muayenetarih_yil = muayenetarih_yil - 1;
            sonuc2 = muayenetarih_ay - dt_ay;
        }

        //Yıl hesabi
        sonuc3 = muayenetarih_yil - dt_yil;
        yas_yil = sonuc3;
        yas_ay = sonuc2;
        yas_gun = sonuc1;
        double yas_dec_ms_d = gregorianCalendar_muayeneTarih.getTimeInMillis() - gregorianCalendar_dogumTarih.getTimeInMillis();

        double k1 = 3.6E+6;
        double k2 = 24;
        double k3 = 365.25;

        // 3.6e6 ms per hour × 24 × 365.25 = 31557600000 ms per average year.
        double k = k1 * k2 * k3;

        yas_dec = yas_dec_ms_d / k; //milisaniye farkından yılları hesaplar.

    } //Yas_Hesap_Et sonu

}
