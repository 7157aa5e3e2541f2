/*
 * Saves a text as a PDF after asking the user where to put it. The constructor replaces null or
 * empty input with "NO DATA", gets a path from dosyaSeciciDiyalog, and then calls YAZ. A cancelled
 * dialog or an iText or I/O error shows the bundle's failure message. YAZ writes a centred gray
 * program name, five spacer lines, the text in 10-point type, three spacer lines, and then the
 * programmer and contact lines from the bundle. It then reports the saved path. The proposed file
 * name is the shared program name followed by today's date.
 */
package com.jalvinex.kaydet;

import com.jalvinex.degiskenler.Degiskenler;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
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
	private ResourceBundle rb;
	private String fileName;
	

	public PdfKayit(String gelenBilgi, ResourceBundle rb) {

		// rb must be set before dosyaSeciciDiyalog runs, because that method reads the dialog
		// title from it.
		this.rb = rb;
		if (gelenBilgi==null || gelenBilgi.isEmpty()){gelenBilgi="NO DATA";}
		
		fileName = dosyaSeciciDiyalog();
		// A null name means the save dialog was not approved, so nothing is written.
		if (fileName == null) {
			JOptionPane.showMessageDialog(null, rb.getString("kayit_yapilamadi_mesaj"));
			return;
		}

		try {
			YAZ(fileName,gelenBilgi);
		} catch (DocumentException | IOException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, rb.getString("kayit_yapilamadi_mesaj"));
		}

	}

	public void YAZ(String fileName, String gelenBilgi)
			throws DocumentException, IOException {

		File file = new File(fileName);
		// Creates any missing parent directories of the chosen path before the output stream is
		// opened.
		file.getParentFile().mkdirs();
		

		Document document = new Document(PageSize.A4);

		// Margins are left, right, top and bottom in points: 50 on each side and 30 at the top and
		// bottom.
		document.setMargins(50, 50, 30, 30);
		
		// The writer has to be attached before document.open, and open has to come before any add
		// call.
		PdfWriter.getInstance(document, new FileOutputStream(fileName));

		// The Cp1254 encoding lets Turkish letters map to glyphs. This one base font serves both
		// the heading font and the data font.
		BaseFont baseFont  = BaseFont.createFont("Helvetica-Bold", "Cp1254", true);
		
		document.open();

		
		// PROGRAM ADI
		Font font_baslik = new Font(baseFont, 9, Font.NORMAL, BaseColor.GRAY);

		String baslik_1 = rb.getString("program_adi");
		Paragraph baslik = new Paragraph(baslik_1, font_baslik);

		// Alignment value 1 is iText's centred alignment.
		baslik.setAlignment(1);
		document.add(baslik);
		
		// One paragraph holding only a line break is reused as a spacer; each add produces one
		// empty line.
		String aralik = "\r\n";
		Paragraph aralik_parParagraph = new Paragraph(aralik, font_baslik);
		document.add(aralik_parParagraph);
		document.add(aralik_parParagraph);
		document.add(aralik_parParagraph);
		document.add(aralik_parParagraph);
		document.add(aralik_parParagraph);

		// DATA
		Font font_bilgi = new Font(baseFont, 10, Font.NORMAL, BaseColor.BLACK);
		Paragraph bilgi_paragraf = new Paragraph(gelenBilgi,font_bilgi);
		document.add(bilgi_paragraf);

		
		document.add(aralik_parParagraph);
		document.add(aralik_parParagraph);
		document.add(aralik_parParagraph);
		
		
		// İLETİŞİM
		String FONT="Times-Italic";
		// The contact block uses a separate italic font, also created with the Cp1254 encoding.
		Font font_programci = FontFactory.getFont(FONT, "Cp1254", true);
		String bilgi = rb.getString("programci");
		Paragraph programci_paragraf = new Paragraph(bilgi, font_programci);
		document.add(programci_paragraf);
		
		document.add(aralik_parParagraph);
		
		Paragraph iletisim_paragraf = new Paragraph(rb.getString("iletisim"), font_programci);
		document.add(iletisim_paragraf);
		

		// Closing the document finishes the PDF, so the success message only appears once the file
		// is complete.
		document.close();

		
		JOptionPane.showMessageDialog(null, fileName+"   "+rb.getString("kayit_yapildi_mesaj"));

	}

	
	private String dosyaSeciciDiyalog() {
		JFileChooser fileChooser;
		
		fileChooser = new JFileChooser();
		fileChooser.setCurrentDirectory(FileSystemView.getFileSystemView()
				.getHomeDirectory());
		fileChooser.setVisible(true);

		fileChooser.setDialogTitle(rb.getString("kayit_ekrani"));
		// Passing null moves the chooser to the platform's default directory, replacing the home
		// directory set a few lines above.
		fileChooser.setCurrentDirectory(null);
		fileChooser.setAcceptAllFileFilterUsed(true);
		// The filter lists only .pdf files, while the all-files filter enabled above stays
		// selectable.
		fileChooser.setFileFilter(new FileNameExtensionFilter("*.pdf ", "pdf"));

		fileChooser.setSelectedFile(new File(Degiskenler.pgr_isim + " "
				+ getBugun()));

		int returnValue = fileChooser.showSaveDialog(null);
		String filename = null;
		if (returnValue == JFileChooser.APPROVE_OPTION) {
			filename = fileChooser.getSelectedFile().toString();

			// The check is case-sensitive. "rapor" becomes "rapor.pdf", and "rapor.PDF" becomes
			// "rapor.PDF.pdf".
			if (!filename.endsWith(".pdf")) {
				filename = filename + ".pdf";
			}

		}

		return filename;
	}

	// BUGÜNÜN TARİHİ AL
	private String getBugun() {
		// Uses the same dd.MM.yyyy pattern as the date helpers, so the proposed name ends in a
		// day.month.year stamp.
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		String formatliBugun = dateFormat.format(new Date());
		return formatliBugun;
	}

}
