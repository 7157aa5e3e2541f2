/*
 * Saves a block of text as an A4 PDF after the user picks a file in a save dialog. The constructor
 * drives the whole flow: it replaces empty input with a placeholder and asks for the path through
 * dosyaSeciciDiyalog. It then calls YAZ, which lays out a title, the text and two closing lines
 * with iText and reports success. A cancelled dialog or a failed write ends in a localized error
 * message.
 */
package com.velmenex.kaydet;

import com.velmenex.degiskenler.Degiskenler;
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

	private ResourceBundle rb;
	private String fileName;

	public PdfKayit(String gelenBilgi, ResourceBundle rb) {

		this.rb = rb;

		// Null or empty text still produces a PDF, which then holds the placeholder NO DATA.
		if (gelenBilgi == null || gelenBilgi.isEmpty())
			gelenBilgi = "NO DATA";

		fileName = dosyaSeciciDiyalog(); // --- kaydetme adresini secer

		// A cancelled dialog yields null, so nothing is written.
		if (fileName == null) { // --- kayit adresi secilmedi ise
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

	public void YAZ(String fileName, String gelenBilgi) throws DocumentException, IOException {

		File file = new File(fileName);
		// Parent folders are created first so the output stream can open a path inside a folder
		// that does not exist yet.
		file.getParentFile().mkdirs();

		Document document = new Document(PageSize.A4);
		// Margins are 50 points left and right and 30 points top and bottom.
		document.setMargins(50f, 50f, 30f, 30f);
		PdfWriter.getInstance(document, new FileOutputStream(fileName));
		// Cp1254 is the Windows Turkish code page, used here so Turkish letters in the bundle
		// strings and in the saved text map to glyphs.
		BaseFont baseFont = BaseFont.createFont(BaseFont.HELVETICA_BOLD, "Cp1254", BaseFont.EMBEDDED);
		document.open();

		Font font_baslik = new Font(baseFont, 9, Font.NORMAL, BaseColor.GRAY);
		String baslik_1 = rb.getString("program_adi");
		Paragraph baslik = new Paragraph(baslik_1, font_baslik);
		baslik.setAlignment(Element.ALIGN_CENTER);

		document.add(baslik);

		String aralik = "\r\n";
		// One blank-line paragraph is added repeatedly to make vertical gaps: five below the title
		// and three below the text.
		Paragraph aralik_parParagraph = new Paragraph(aralik, font_baslik);

		document.add(aralik_parParagraph);
		document.add(aralik_parParagraph);
		document.add(aralik_parParagraph);
		document.add(aralik_parParagraph);
		document.add(aralik_parParagraph);

		Font font_bilgi = new Font(baseFont, 10, Font.NORMAL, BaseColor.BLACK);
		Paragraph bilgi_paragraf = new Paragraph(gelenBilgi, font_bilgi);

		document.add(bilgi_paragraf);
		document.add(aralik_parParagraph);
		document.add(aralik_parParagraph);
		document.add(aralik_parParagraph);

		String FONT = "Times-Italic";

		Font font_programci = FontFactory.getFont(FONT, "Cp1254", BaseFont.EMBEDDED);
		String bilgi = rb.getString("programci");
		Paragraph programci_paragraf = new Paragraph(bilgi, font_programci);
		document.add(programci_paragraf);

		document.add(aralik_parParagraph);
		Paragraph iletisim_paragraf = new Paragraph(rb.getString("iletisim"), font_programci);
		document.add(iletisim_paragraf);

		// Closing the document finishes the PDF and closes the file stream opened above.
		document.close();

		JOptionPane.showMessageDialog(null, fileName + "   " + rb.getString("kayit_yapildi_mesaj"));

	}

	private String dosyaSeciciDiyalog() {
		JFileChooser fileChooser = new JFileChooser();
		fileChooser.setCurrentDirectory(FileSystemView.getFileSystemView().getHomeDirectory());
		fileChooser.setVisible(true);
		fileChooser.setDialogTitle(rb.getString("kayit_ekrani"));

		fileChooser.setCurrentDirectory(null);
		fileChooser.setAcceptAllFileFilterUsed(true);

		FileNameExtensionFilter textFilter = new FileNameExtensionFilter("*.pdf ", "pdf");
		fileChooser.setFileFilter(textFilter);

		// The suggested name is the program name, a space and today's date formatted as
		// day.month.year.
		fileChooser.setSelectedFile(new File(Degiskenler.pgr_isim + " " + getBugun()));

		int returnValue = fileChooser.showSaveDialog(null);

		String filename = null;

		if (returnValue == JFileChooser.APPROVE_OPTION) {

			filename = fileChooser.getSelectedFile().toString();
			// The check is case-sensitive: a chosen name rapor becomes rapor.pdf, while rapor.PDF
			// becomes rapor.PDF.pdf.
			if (!filename.endsWith(".pdf"))
				filename += ".pdf";
		}

		return filename;
	}

	private String getBugun() {
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		String formatliBugun = dateFormat.format(new Date());

		return formatliBugun;
	}

}
