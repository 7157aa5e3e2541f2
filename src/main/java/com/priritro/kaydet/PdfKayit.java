/*
 * Saves a text to a PDF file chosen by the user, with all work started from the constructor. A
 * null or empty text becomes "NO DATA". dosyaSeciciDiyalog then asks for a path with a dated
 * default name. YAZ lays out a header from the resource bundle, the text and two footer lines,
 * closes the document and reports success. A cancelled dialog and a write error both end in the
 * same failure message, so the caller never receives an exception. rb is assigned first because
 * both the dialog and YAZ read bundle keys.
 */
package com.priritro.kaydet;

import com.priritro.degiskenler.Degiskenler;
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

public class PdfKayit {
    
	//----------------------------------------------------------------------------------------
	private ResourceBundle rb;
	private String fileName;
	//****************************************************************************************

	public PdfKayit(String gelenBilgi, ResourceBundle rb) {
		this.rb = rb;
		
		// Keeps the body paragraph from being empty.
		if (gelenBilgi == null || gelenBilgi.isEmpty()) {
			gelenBilgi = "NO DATA";
		}

		//-----------------------------------------------------------------------------------
		fileName = dosyaSeciciDiyalog();
		// A null name means the user did not approve the save dialog.
		if (fileName == null) {
			JOptionPane.showMessageDialog(null, rb.getString("kayit_yapilamadi_mesaj"));
			return;
		}
		try {
			YAZ(fileName, gelenBilgi);
		} catch (DocumentException | IOException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, rb.getString("kayit_yapilamadi_mesaj"));
		}

	}

	// -----------------------------------------------------------------------------------

	public void YAZ(String fileName, String gelenBilgi) throws DocumentException, IOException {
	    File file = new File(fileName);
	    // Creates any missing folders on the chosen path before the output stream opens the file.
	    file.getParentFile().mkdirs();
		// piksel UNİT margin, 72 piksel, 1 INCH e abimiz...
	    Document document = new Document(PageSize.A4);
        // Margins are in points, 72 per inch: 50 on the left and right, 30 on the top and bottom.
        document.setMargins(50, 50, 30f, 30f); // sol sağ üst alt... 
	    PdfWriter.getInstance(document, new FileOutputStream(fileName));
	    // Turkish characters 
	    BaseFont baseFont = BaseFont.createFont("Helvetica-Bold", "Cp1254", true);
	    document.open();
//***********************************BASLIK********************************************************************
	    Font font_baslik = new Font(baseFont, 9f, 0, BaseColor.GRAY);
	    String baslik_1 = rb.getString("program_adi");
	    Paragraph baslik = new Paragraph(baslik_1, font_baslik);
	    baslik.setAlignment(Element.ALIGN_CENTER);
	    document.add(baslik);
	    String aralik = "\r\n";
	    // One spacer paragraph is reused; each add inserts a blank line at the header font size,
	    // five below the title and three below the body.
	    Paragraph aralik_parParagraph = new Paragraph(aralik, font_baslik);
        document.add(aralik_parParagraph);
        document.add(aralik_parParagraph);
        document.add(aralik_parParagraph);
        document.add(aralik_parParagraph);
        document.add(aralik_parParagraph);
//***********************************bilgi********************************************************************
        Font font_bilgi = new Font(baseFont, 10f, 0, BaseColor.BLACK);
        Paragraph bilgi_paragraf = new Paragraph(gelenBilgi, font_bilgi);
        document.add(bilgi_paragraf);
        document.add(aralik_parParagraph);
        document.add(aralik_parParagraph);
        document.add(aralik_parParagraph);
        String FONT = FontFactory.TIMES_ITALIC;
        // The footer lines use the standard Times italic font with the same Turkish encoding.
        Font font_programci = FontFactory.getFont(FONT, "Cp1254", true);
        String bilgi = rb.getString("programci");
        Paragraph programci_paragraf = new Paragraph(bilgi, font_programci);
        document.add(programci_paragraf);
        document.add(aralik_parParagraph);
        Paragraph iletisim_paragraf = new Paragraph(rb.getString("iletisim_skt"), font_programci);
        document.add(iletisim_paragraf);
        
	    // Closing flushes and finishes the file, so the success message only appears after the PDF
	    // is complete.
	    document.close();
	    JOptionPane.showMessageDialog(null, fileName + "  " + rb.getString("kayit_yapildi_mesaj") );
	}

	// -------------------------------------------------------------------------------------------
	private String dosyaSeciciDiyalog() {
	    // Dosya Seçici Diyalog
			JFileChooser fileChooser = new JFileChooser();
			fileChooser.setCurrentDirectory(FileSystemView.getFileSystemView().getHomeDirectory());
			fileChooser.setVisible(true);
			fileChooser.setDialogTitle(rb.getString("kayit_ekrani"));
			// A null directory points the chooser at the user's default directory, replacing the
			// home directory set above.
			fileChooser.setCurrentDirectory(null);
			fileChooser.setAcceptAllFileFilterUsed(true);
			FileNameExtensionFilter filter = new FileNameExtensionFilter("*.pdf ", ".pdf");
			fileChooser.setFileFilter(filter);
			// The suggested name is the program name, a space and today's date from getBugun.
			fileChooser.setSelectedFile(new File(Degiskenler.pgr_isim + " " + getBugun()));
			int returnValue = fileChooser.showSaveDialog(null);
			String filename = null;
		    if (returnValue == JFileChooser.APPROVE_OPTION) {
		    	  filename = fileChooser.getSelectedFile().toString();
		    	  // A name typed without the extension gets ".pdf" appended, so "Rapor" is saved
		    	  // as "Rapor.pdf".
		    	  if (!filename.endsWith(".pdf"))
		    		  filename = filename + ".pdf";
		    }
			return filename;
	}
	
	/*
	 *  BUGÜNÜN TARİHİ
	 */
	private String getBugun() {
		// Two-digit day, two-digit month and four-digit year, separated by dots.
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		Date date = new Date();
		String formatliBugun = dateFormat.format(date);
		return formatliBugun;
	}


}
