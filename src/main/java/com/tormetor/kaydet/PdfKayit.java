/*
 * Saves a text as an A4 PDF at a path the user picks. The constructor gets the path from
 * dosyaSeciciDiyalog and, if one was chosen, calls YAZ. YAZ lays out a gray centered heading,
 * blank lines, the text, and then the localized programmer and contact lines. A cancelled dialog
 * and a write failure both end with the same localized failure message.
 */
package com.tormetor.kaydet;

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
import com.tormetor.degiskenler.Degiskenler;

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
		this.rb = rb;

		// Null or empty input still produces a file, which holds the placeholder text.
		if (gelenBilgi == null || gelenBilgi.isEmpty()) {
			gelenBilgi = "NO DATA";
		}

		fileName = dosyaSeciciDiyalog();

		if (fileName == null) {
			JOptionPane.showMessageDialog(null,rb.getString("kayit_yapilamadi_mesaj"));
					
			return;
			
		}

		try {
			YAZ(fileName, gelenBilgi);
		} catch (DocumentException | IOException e) {

			e.printStackTrace();
			JOptionPane.showMessageDialog(null, rb.getString("kayit_yapilamadi_mesaj"));
		}
	}

	public void YAZ(String fileName, String gelenBilgi) throws DocumentException, IOException {

		File file = new File(fileName);
		file.getParentFile().mkdirs();
		Document document = new Document(PageSize.A4);
		// The margins are left 50, right 50, top 30 and bottom 30 points.
		document.setMargins(50, 50, 30, 30);

		// The writer must be attached before open so that the content added next is written to the
		// file.
		PdfWriter.getInstance(document, new FileOutputStream(fileName));
		// Cp1254 is the Turkish Windows code page, so Turkish letters in the localized strings and
		// the result can be encoded.
		BaseFont baseFont = BaseFont.createFont("Helvetica-Bold", "Cp1254", true);

		document.open();

		// BASLIK YAZDIR

		Font font_baslik = new Font(baseFont, 9, Font.NORMAL, BaseColor.GRAY);
		
		String baslik_1 = rb.getString("programAdiUzun");

		
		Paragraph baslik = new Paragraph(baslik_1, font_baslik);
		
		baslik.setAlignment(Element.ALIGN_CENTER);
		document.add(baslik);

		// BOSLUK BIRAK
		
		String aralik ="\r\n" ;

		// One paragraph object is added repeatedly, and each add gives one blank line, five of
		// them here after the heading.
		Paragraph aralik_parParagraph = new Paragraph(aralik, font_baslik);

		document.add(aralik_parParagraph);
		document.add(aralik_parParagraph);
		document.add(aralik_parParagraph);
		document.add(aralik_parParagraph);
		document.add(aralik_parParagraph);

		// BASLIK YAZDIRMA SONU

		Font font_bilgi = new Font(baseFont, 10, Font.NORMAL, BaseColor.BLACK);

		Paragraph bilgi_paragraf = new Paragraph(gelenBilgi, font_bilgi);
		document.add(bilgi_paragraf);

		document.add(aralik_parParagraph);
		document.add(aralik_parParagraph);
		document.add(aralik_parParagraph);

		String FONT = "Times-Italic";

		Font font_programci = FontFactory.getFont(FONT, "Cp1254", true);

		String bilgi = rb.getString("programci");

		Paragraph programci_paragraf = new Paragraph(bilgi, font_programci);
		document.add(programci_paragraf);

		document.add(aralik_parParagraph);

		Paragraph iletisim_paragraf = new Paragraph(rb.getString("iletisim"), font_programci);
		document.add(iletisim_paragraf);

		// close finishes the PDF, and the success message appears only if it returns without an
		// exception.
		document.close();

		
		JOptionPane.showMessageDialog(null, fileName+"   "+rb.getString("kayit_yapildi_mesaj") );

	}

	private String dosyaSeciciDiyalog() {

		JFileChooser fileChooser = new JFileChooser();
		fileChooser.setCurrentDirectory(FileSystemView.getFileSystemView().getHomeDirectory());
		fileChooser.setVisible(true);
		fileChooser.setDialogTitle(rb.getString("kayit_ekrani"));

		// A null directory points the chooser to the user's default directory and replaces the
		// home directory set above.
		fileChooser.setCurrentDirectory(null);
		fileChooser.setAcceptAllFileFilterUsed(true);
		fileChooser.setFileFilter(new FileNameExtensionFilter("*.pdf ", "pdf"));

		// Suggests the program name plus today's date as the file name.
		fileChooser.setSelectedFile(new File(Degiskenler.programAdi+" "+getBugun()));

		int returnValue = fileChooser.showSaveDialog(null);
		String filename = null;

		if (returnValue == JFileChooser.APPROVE_OPTION) {

			filename = fileChooser.getSelectedFile().toString();

			// The check is case-sensitive, so a typed name ending in .PDF becomes name.PDF.pdf,
			// while report becomes report.pdf.
			if (!filename.endsWith(".pdf")) {

				filename += ".pdf";

			}
		}

		// Null when the dialog is cancelled or closed, which the constructor treats as a failed
		// save.
		return filename;

	}
	
	private String getBugun() {
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		Date date = new Date();
		String formatliBugun = dateFormat.format(date);
		return formatliBugun;
	}

}
