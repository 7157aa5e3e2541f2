package com.zenvevia.kaydet;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfWriter;
import com.zenvevia.degiskenler.Degiskenler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.filechooser.FileSystemView;

/** BU CLASS GELEN BILGİYİ PDF OLARAK KAYDEDEN CLASS
 * 
 */

public class PdfKayit {
	
	private ResourceBundle rb;
	private String fileName;
	

	/**
	 * All work happens in the constructor: empty or null text becomes "NO DATA", then the dialog,
	 * then the write.
	 */
	public PdfKayit(String gelenBilgi, ResourceBundle rb) {
		this.rb=rb;
		
		if(gelenBilgi==null || gelenBilgi.isEmpty()){ // GELEN BİLGİ BOŞ İSE
			gelenBilgi="NO DATA";
			
		}
		
		fileName=dosyaSeciciDiyalog(); //DOSYA SEÇİCİ DIYALOG CIKARILIYOR
		// A cancelled dialog gives null; the user is told nothing was saved and no file is
		// touched.
		if(fileName==null){
			JOptionPane.showMessageDialog(null,rb.getString("kayit_yapilamadi_mesaj"));
			return;
		}
		try {
			
			
			YAZ(fileName,gelenBilgi);
			
		} catch (DocumentException | IOException e) {
			
			// Write failures are printed and the user is told nothing was saved.
			e.printStackTrace();
			JOptionPane.showMessageDialog(null,rb.getString("kayit_yapilamadi_mesaj"));
		}
		
	}

	
	public void YAZ (String fileName, String gelenBilgi) throws DocumentException, IOException{
		
			
			File file = new File(fileName); 
				// Creates missing folders so the stream below can open; a bare file name has no
				// parent and getParentFile returns null here.
				file.getParentFile().mkdirs(); 
			
			      Document document = new Document(PageSize.A4); //SAYFA TÜRÜ BELİRTİLDİ
			      document.setMargins(50, 50, 30, 30);   //TÜM SAYFA MARJİNLERİİ BELİRLENDİ 
			      PdfWriter.getInstance(document, new FileOutputStream(fileName)); //PDF DOSYASI OLUŞUTURULDU
			      // CP1254 with embedding lets Turkish characters such as ş and ğ print in the
			      // built-in Helvetica-Bold.
			      BaseFont baseFont =BaseFont.createFont("Helvetica-Bold", // FONT DOSYASI GİRİLDİ
			              "Cp1254", true); //TURKCE KARAKTER DESTEGİ VERİLDİ

			      // Content may only be added after open; close below flushes and ends the file,
			      // so the success message comes after it.
			      document.open(); //PDF DOSYASINI AÇTIK ARTIK İSKLENMEYE HAZIR

			           
			            //PROGRAM ADI ÇIKARTILIYOR ÖNCE
			            Font font_baslik= new Font(baseFont,9, Font.NORMAL,BaseColor.GRAY);
			            String baslik_1 = rb.getString("program_adi");
			            Paragraph baslik = new Paragraph(baslik_1, font_baslik);
			            baslik.setAlignment(Element.ALIGN_CENTER);
			            document.add(baslik);
			            String aralik="\r\n"; 
			            Paragraph aralik_parParagraph=new Paragraph(aralik, font_baslik);
			            // The same blank-line paragraph is added several times; five here give the
			            // gap under the title.
			            document.add(aralik_parParagraph);
			            document.add(aralik_parParagraph);
			            document.add(aralik_parParagraph);
			            document.add(aralik_parParagraph);
			            document.add(aralik_parParagraph);
						
						
					    //FORM BILGILERI
						Font font_bilgi= new Font(baseFont,10,Font.NORMAL,BaseColor.BLACK);
						Paragraph bilgi_paragraf= new Paragraph(gelenBilgi,font_bilgi);
						document.add(bilgi_paragraf);
						document.add(aralik_parParagraph);
						document.add(aralik_parParagraph);
						document.add(aralik_parParagraph);
						
						
						String FONT  = FontFactory.TIMES_ITALIC;
						Font font_programci = FontFactory.getFont(FONT, "Cp1254",	    										  		  									        										  
				        							true);
						
						//PROGRAMCI BİLGİLERİ
						String bilgi = rb.getString("programci");
						Paragraph programci_paragraf=new Paragraph(bilgi, font_programci);
						document.add(programci_paragraf);
						
						document.add(aralik_parParagraph);
					
						
						Paragraph iletisim_paragraf=new Paragraph(rb.getString("iletisim"), font_programci);
						document.add(iletisim_paragraf);

			      // Close document and output file
			      document.close();
			      JOptionPane.showMessageDialog(null,fileName+"   "+rb.getString("kayit_yapildi_mesaj"));

	}
	

		/**
		 * BU METOT KAYDETME İŞLEMLERİ İÇİN DOSYA SEÇİCİ DIYALOG DAN
		 *  DOSYANIN ADRESİ VE ADINI SEÇİyoruz (CANCELY BASTIGINDA NULL OLAYSA)
		 */
		
		private  String dosyaSeciciDiyalog() {
			JFileChooser fileChooser = new JFileChooser();
			
			fileChooser.setCurrentDirectory(FileSystemView.getFileSystemView()
					.getHomeDirectory());
			fileChooser.setVisible(true);
			
			fileChooser.setDialogTitle(rb.getString("kayit_ekrani"));
			fileChooser.setCurrentDirectory(null);
			
			fileChooser.setAcceptAllFileFilterUsed(true);
			//Filtre sadece pdf dosyaları
			FileNameExtensionFilter filtre = new FileNameExtensionFilter(
					"*.pdf ", "pdf");
			fileChooser.setFileFilter(filtre);
					
					//VARSAYILAN DOSYA ADI PROGRAM ADI VE BUGÜNÜN TARİHİ
			fileChooser.setSelectedFile(new File(Degiskenler.pgr_isim+" "+getBugun()));
			int returnValue = fileChooser.showSaveDialog(null);
			String filename = null;
			if (returnValue == JFileChooser.APPROVE_OPTION) {
				filename = fileChooser.getSelectedFile().toString();
				// The check is case-sensitive, so "a.PDF" becomes "a.PDF.pdf".
				if (!filename.endsWith(".pdf")) {
					filename = filename + ".pdf";
				}
			}
			
			return filename;
		}

		/** BU METOT BUGÜNÜN TARİHİNİ FORMATLI OLARAK DÖNDÜRÜYOR
			ÖRNEĞİN ("01.01.2018")
		 * 
		 */

		private String getBugun() {
			DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
			String formatliBugun = dateFormat.format(new Date());
			return formatliBugun;
		}
	
}
