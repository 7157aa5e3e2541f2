/*
 * Saves a text as an A4 PDF file at a path the user picks. All work starts in the constructor,
 * which substitutes NO DATA for null or empty text, asks for a path with dosyaSeciciDiyalog, then
 * calls YAZ. YAZ lays out a centred title, the text and two closing lines taken from the resource
 * bundle. Cancelling the dialog and any DocumentException or IOException from YAZ both end with
 * the same failure message. YAZ shows its success message only after the document is closed.
 */
package com.calvetec.kaydet;

import com.calvetec.degiskenler.Degiskenler;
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

	/**
	 * Set first in the constructor because both the dialog and YAZ read their labels from it.
	 */
	private ResourceBundle rb;

	private String fileName;

	// KAYIT
	public PdfKayit(String gelenBilgi, ResourceBundle rb) {
		this.rb = rb;
		if (gelenBilgi == null || gelenBilgi.isEmpty()) {
			gelenBilgi = "NO DATA";
		}
		this.fileName = dosyaSeciciDiyalog();
		// Null here means the save dialog was not approved.
		if (fileName == null) {
			JOptionPane.showMessageDialog(null, rb.getString("kayit_yapilamadi_mesaj"));
			return;
		}

		// Write errors are printed and the user is told nothing was saved.
		try {
			YAZ(this.fileName, gelenBilgi);
		} catch (DocumentException | IOException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, rb.getString("kayit_yapilamadi_mesaj"));
		}
	}

	// BELGEYI KAYDET PDF YAP
	public void YAZ(String fileName, String gelenBilgi) throws DocumentException, IOException {

		// dosyayi olustur
		File file = new File(fileName);

		// dosya dizinini olustur eger yoksa
		file.getParentFile().mkdirs();

		// Belgeyi yarat.
		Document document = new Document(PageSize.A4);

		// bosluklari ayarla
		document.setMargins(50, 50, 30, 30);

		// pdf yaz
		PdfWriter.getInstance(document, new FileOutputStream(fileName));

		// One bold Helvetica base font with the Cp1254 encoding, so Turkish letters map, backs
		// both the title and the body fonts.
		BaseFont baseFont = BaseFont.createFont(BaseFont.HELVETICA_BOLD, "Cp1254", true);

		// pdf i ac belgeye yaz
		document.open();

		Font font_baslik = new Font(baseFont, 9f, Font.NORMAL, BaseColor.GRAY);

		String baslik_1 = rb.getString("program_adi");

		Paragraph baslik = new Paragraph(baslik_1, font_baslik);

		// Baslik ortada
		baslik.setAlignment(com.itextpdf.text.Element.ALIGN_CENTER);

		document.add(baslik);

		// AYRAC PARAGRAF
		String aralik = "\r\n";
		// A single paragraph holding only a line break is added repeatedly as vertical spacing:
		// five after the title, three after the body and one between the two closing lines.
		Paragraph aralik_parParagraph = new Paragraph(aralik, font_baslik);

		// bosluk at
		document.add(aralik_parParagraph);
		// bosluk at
		document.add(aralik_parParagraph);
		// bosluk at
		document.add(aralik_parParagraph);
		// bosluk at
		document.add(aralik_parParagraph);
		// bosluk at
		document.add(aralik_parParagraph);

		Font font_bilgi = new Font(baseFont, 10f, Font.NORMAL, BaseColor.BLACK);

		// Gelen bilgi paragraf
		Paragraph bilgi_paragraf = new Paragraph(gelenBilgi, font_bilgi);

		document.add(bilgi_paragraf);

		// bosluk at
		document.add(aralik_parParagraph);
		// bosluk at
		document.add(aralik_parParagraph);
		// bosluk at
		document.add(aralik_parParagraph);

		String FONT = "Times-Italic";

		Font font_programci = FontFactory.getFont(FONT, "Cp1254", true);

		// Programci paragraf
		String bilgi = rb.getString("programci");
		Paragraph programci_paragraf = new Paragraph(bilgi, font_programci);

		document.add(programci_paragraf);

		// bosluk at
		document.add(aralik_parParagraph);

		// Iletisim paragraf
		Paragraph iletisim_paragraf = new Paragraph(rb.getString("iletisim"), font_programci);

		document.add(iletisim_paragraf);

		// dokumani kapat kaydet
		document.close();

		// Reached only when every add and the close succeeded; an exception earlier skips it and
		// leads to the constructor's failure message.
		JOptionPane.showMessageDialog(null, fileName + "   " + rb.getString("kayit_yapildi_mesaj"));

	}

	// Secici Dosya yeri secme
	private String dosyaSeciciDiyalog() {
		final JFileChooser fileChooser = new JFileChooser();
		fileChooser.setCurrentDirectory(FileSystemView.getFileSystemView().getHomeDirectory());
		fileChooser.setVisible(true);
		fileChooser.setDialogTitle(rb.getString("kayit_ekrani"));
		fileChooser.setCurrentDirectory(null);
		fileChooser.setAcceptAllFileFilterUsed(true);// TUM DOSYALAR SECENEGI
		// The PDF filter sits beside the all-files option, so the extension is not enforced by the
		// dialog but appended below.
		fileChooser.setFileFilter(new FileNameExtensionFilter("*.pdf ", "pdf"));

		// Onerilen dosya adi: program adi ve bugunun tarihi
		fileChooser.setSelectedFile(new File(Degiskenler.pgr_isim + " " + getBugun()));

		// The dialog is modal with no parent; the suggested name is Degiskenler.pgr_isim, a space
		// and today's date.
		int returnValue = fileChooser.showSaveDialog(null);

		String filename = null;
		if (returnValue == JFileChooser.APPROVE_OPTION) {
			filename = fileChooser.getSelectedFile().toString();

			// The check is case-sensitive: rapor becomes rapor.pdf, rapor.pdf stays as it is, and
			// rapor.PDF becomes rapor.PDF.pdf.
			if (!filename.endsWith(".pdf")) {
				filename = filename.concat(".pdf");
			}

		}

		return filename;

	}

	private String getBugun() {
		// Day, month and four-digit year separated by dots, as in 05.03.2024.
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		String formatliBugun = dateFormat.format(new Date());

		return formatliBugun;
	}

}
