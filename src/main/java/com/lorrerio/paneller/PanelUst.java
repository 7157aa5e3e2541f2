package com.lorrerio.paneller;

import com.lorrerio.data.Data_01;
import com.lorrerio.degiskenler.Degiskenler;
import com.lorrerio.hesap.Hesap;
import com.lorrerio.kaydet.PanelPopupMenu;
import com.lorrerio.ortakaraclar.NumerikKontrol;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

public class PanelUst extends JPanel {
	private static final long serialVersionUID = 1L;
	private JTextField textFieldGiris;
	private JTextField textFieldSonuc;
	private JTextPane textPaneSonuc;

	private JSeparator separator_1;
	
	private JLabel lbl_BirimSonuc;

	private JSeparator separator;

	private JComboBox<Object> comboBox_Liste;
	private JLabel lbl_BirimGiris;

	private JLabel lblNewLabel_1;

	private JPanel panelVeriGiris;
	
	private JTable tableListe;
	
	private JScrollPane scrollPaneListe;
	
	private ResourceBundle rb;
	
	private Hesap hesap_Unit_Converter;
	

/**
 * <P>Constructor(yapıcı fonksiyon) JPanel (Üst Panel) yaratır</p>
 * 
 * @param rbGelen İngilizce veya Türkçe dil dosyası kaynağı
 */
	public PanelUst(ResourceBundle rbGelen) {
		
		// Panelin yanıtlayacağı görünürlük(visibilty) olayına karşı tetiklenecek fonksiyon
		addAncestorListener(new AncestorListener(){
			// Yüklendiğinde
			@Override
			public void ancestorAdded(AncestorEvent event) {
				// Focus (odak) bu component (bileşen)üzerinde isteniyor
				textFieldGiris.requestFocus();
			}
			// Yer değiştirdiğinde
			@Override
			public void ancestorMoved(AncestorEvent event) {
			}
			// Başka panel ile değiştirildiğinde
			@Override
			public void ancestorRemoved(AncestorEvent event) {
			}
			
		} );
		

		
		this.rb = rbGelen;
		// Yeniden kurulan panel giriş kutusu solda ve ilk satır seçili başlar; paylaşılan durum da buna uyar
		Degiskenler.panel_veri_giris_status = 1;
		Degiskenler.secilen_ComboBox = 0;
		setLayout(new BorderLayout(0, 0));

		panelVeriGiris = new JPanel();
		panelVeriGiris.setBorder(new TitledBorder(null, rb.getString("veri_giris_paneli"), TitledBorder.LEADING, TitledBorder.TOP, null, null));
		add(panelVeriGiris, BorderLayout.NORTH);
		
		// Convertasyon işlemleri için gerekli verileri içeren sınıf(class) türünden nesne yaratılıyor
		final Data_01 data_01_Unite_Converter = new Data_01();
		

		
		// String dizisi liste tanımlanıyor
		String[] liste = new String[data_01_Unite_Converter.data_liste.length];
		
		// Liste için data_01_Unite_Converter deki data_liste matrisinden ilk satır birimleri aktarılıyor
		for (int i = 0; i < data_01_Unite_Converter.data_liste.length; i++) {
			// Only column 0 goes into the combo box, so combo box index i corresponds to
			// data_liste row i.
			liste[i] = data_01_Unite_Converter.data_liste[i][0];
		}
		
		
		// Dizideki birimlerle liste combo box yaratılıyor
		comboBox_Liste = new JComboBox<Object>((Object[]) liste);

		// comboBox_Liste deki değişiklikte tetiklenmeli bir fonksiyon
		comboBox_Liste.addActionListener(new ActionListener() {
			// Fires on every selection change, including ones made from code. It relies on
			// tableListe, scrollPaneListe and hesap_Unit_Converter having been set through their
			// setters before the user can change the combo box.
			public void actionPerformed(ActionEvent e) {
				
				// Combo box daki Seçilen birimin indexi bulunuyor
				int secilen = comboBox_Liste.getSelectedIndex();
				
				// Tablodaki seçilen satıra focus yapılıyor
				tableListe.setRowSelectionInterval(secilen, secilen);
		        
				// ScrollPanedeki tablo scroll etmek için bir satır yükseliği yaratılıyor
				int satir_yukseklik = tableListe.getRowHeight();
				
				// Seçilen satıra göre scroll edilecek olan değişken yaratılıyor
				int scrolVal = (secilen*satir_yukseklik) - (5*satir_yukseklik);

				// Seçilen satıra scroll yapmak için scroll bar bulunuyor
				JScrollBar scrolBar = scrollPaneListe.getVerticalScrollBar();
				
				// Scrol bar a scroll için değer giriliyor
				scrolBar.setValue(scrolVal);

					// o anki çevrim elemanından birim1 aktarılıyor
					String birim1 = data_01_Unite_Converter.data_liste[secilen][1];
					
					// o anki çevrim elemanından birim1 aktarılıyor
					lbl_BirimGiris.setText(birim1);
					
					// o anki çevrim elemanından birim2 aktarılıyor
					String birim2 = data_01_Unite_Converter.data_liste[secilen][3];
					
					// o anki çevrim elemanından birim2 aktarılıyor
					lbl_BirimSonuc.setText(birim2);
					
					// Seçilen birim numarası tüm programda kullanmak için Degiskenler classında (Sınıfta) tanımlı değişkene aktarılıyor
					Degiskenler.secilen_ComboBox = secilen;
				
				// Hesap işlemlerinin yapıldığı metot tetikleniyor
				hesap_Unit_Converter.HesapYap();
				
			} // end of void actionPerformed(ActionEvent e) {
			
		} );
		
		// combo box ın tercihan yüksekliği ayarlanıyor
		comboBox_Liste.setPreferredSize(new Dimension(250, 30));
		// Everything added to panelVeriGiris here is added again by kutuDizilimDegistir in a fixed
		// order. Any component added here must also be added there, or it disappears after the
		// first swap.
		panelVeriGiris.add(comboBox_Liste);
		
		textFieldGiris = new JTextField();
		// The check runs on press, release and typed events. The conversion runs only on release,
		// after the text field already contains the new character.
		textFieldGiris.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				
				// Numerik karakter ve max karakter kontrolleri için metot tetikleniyor
				numerikKontroleGonder(textFieldGiris, 10000, e);
				
			}
			@Override
			public void keyReleased(KeyEvent e) {
				
				// Numerik karakter ve max karakter kontrolleri için metot tetikleniyor
				numerikKontroleGonder(textFieldGiris, 10000, e);
				
				// Hesaplama(convertasyon) işlemlrini yapmak için metot tetikleniyor
				hesap_Unit_Converter.HesapYap();
				
			}
			@Override
			public void keyTyped(KeyEvent e) {
				
				// Numerik karakter ve max karakter kontrolleri için metot tetikleniyor
				numerikKontroleGonder(textFieldGiris, 10000, e);
				
			}
		});
		textFieldGiris.setHorizontalAlignment(SwingConstants.CENTER);
		textFieldGiris.setFont(new Font("Arial", Font.BOLD, 16));
		textFieldGiris.setPreferredSize(new Dimension(6, 30));
		panelVeriGiris.add(textFieldGiris);
		textFieldGiris.setColumns(10);
		
		lbl_BirimGiris = new JLabel("Birim1");
		
		// These starting labels match row 0, the combo box's default selection, because no action
		// event fires at construction.
		lbl_BirimGiris.setText(data_01_Unite_Converter.data_liste[0][1]);
		
		
		lbl_BirimGiris.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_BirimGiris.setPreferredSize(new Dimension(66, 30));
		panelVeriGiris.add(lbl_BirimGiris);
		
		lblNewLabel_1 = new JLabel("");
		lblNewLabel_1.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {
				// içe çekik İkonu tanımlanıyor
				ImageIcon imageIcon = new ImageIcon((new ImageIcon(getClass().getResource("/com/lorrerio/image/icon_unit_converter_02.png"))).getImage().getScaledInstance(45, 30, Image.SCALE_SMOOTH));
				// lblNewLabel_1 e ikonu yükleniyor
				lblNewLabel_1.setIcon(imageIcon);
			}
			@Override
			public void mouseExited(MouseEvent e) {
				// dışarı çekk ikonu tanımlanıyor
				ImageIcon imageIcon = new ImageIcon((new ImageIcon(getClass().getResource("/com/lorrerio/image/icon_unit_converter_01.png"))).getImage().getScaledInstance(45, 30, Image.SCALE_SMOOTH));
				// lblNewLabel_1 e ikonu yükleniyor
				lblNewLabel_1.setIcon(imageIcon);
			}
			// The swap comes first, so HesapYap sees the new editable field and the new status
			// value.
			@Override
			public void mouseClicked(MouseEvent e) {
				
				// Kutu sıralamalarını değiştirmek için fonksiyon tetikleniyor
				kutuDizilimDegistir();
				
				// Hesaplama fonksiyonu tetikleniyor
				hesap_Unit_Converter.HesapYap();

			}
			
		});
		
		// dışarı çekik ikonu tanımlanıyor
		ImageIcon imageIcon = new ImageIcon((new ImageIcon(getClass().getResource("/com/lorrerio/image/icon_unit_converter_01.png"))).getImage().getScaledInstance(45, 30, Image.SCALE_SMOOTH));
		
		separator = new JSeparator();
		separator.setPreferredSize(new Dimension(20, 0));
		panelVeriGiris.add(separator);		

		// lblNewLabel_1 e ikonu yükleniyor
		lblNewLabel_1.setIcon(imageIcon);
		lblNewLabel_1.setPreferredSize(new Dimension(45, 30));
		panelVeriGiris.add(lblNewLabel_1);

		separator_1 = new JSeparator();
		separator_1.setPreferredSize(new Dimension(20, 0));
		panelVeriGiris.add(separator_1);
		
		textFieldSonuc = new JTextField();
		textFieldSonuc.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// Numerik karakter ve max karakter kontrolleri için metot tetikleniyor
				numerikKontroleGonder(textFieldSonuc, 10000, e);
			}
			@Override
			public void keyReleased(KeyEvent e) {
				// Numerik karakter ve max karakter kontrolleri için metot tetikleniyor
				numerikKontroleGonder(textFieldSonuc, 10000, e);
				// Hesaplama(convertasyon) işlemlrini yapmak için metot tetikleniyor
				hesap_Unit_Converter.HesapYap();
			}
			@Override
			public void keyTyped(KeyEvent e) {
				// Numerik karakter ve max karakter kontrolleri için metot tetikleniyor
				numerikKontroleGonder(textFieldSonuc, 10000, e);
			}
		});
		textFieldSonuc.setHorizontalAlignment(SwingConstants.CENTER);
		textFieldSonuc.setFont(new Font("Arial", Font.BOLD, 16));
		// The result field starts out read-only. Only kutuDizilimDegistir toggles which of the two
		// fields accepts input.
		textFieldSonuc.setEditable(false);
		textFieldSonuc.setForeground(new Color(255, 0, 102));
		textFieldSonuc.setPreferredSize(new Dimension(6, 30));
		textFieldSonuc.setColumns(10);
		panelVeriGiris.add(textFieldSonuc);
		
		lbl_BirimSonuc = new JLabel("Birim2");
		
		lbl_BirimSonuc.setText(data_01_Unite_Converter.data_liste[0][3]);
		
		
		lbl_BirimSonuc.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_BirimSonuc.setPreferredSize(new Dimension(66, 30));
		panelVeriGiris.add(lbl_BirimSonuc);
		
		textPaneSonuc = new JTextPane();
		textPaneSonuc.setPreferredSize(new Dimension(6, 130));
		// The popup menu attaches itself to textPaneSonuc. The returned object is not kept.
		new PanelPopupMenu(rbGelen, textPaneSonuc);
		JScrollPane sp = new JScrollPane(textPaneSonuc);
		sp.setBorder(new TitledBorder(null, rb.getString("sonuc_paneli"), TitledBorder.LEADING, TitledBorder.TOP, null, null));
		add(sp, BorderLayout.CENTER);


	}// PanelUst(ResourceBundle rbGelen) {


	/**
	 * Swaps the input and result fields by rebuilding the panel. Status 1 means textFieldGiris is
	 * the editable field on the left; the method then moves to status 2 with textFieldSonuc
	 * editable on the left. Any other status value restores the layout for status 1. The read-only
	 * field is always drawn in red.
	 */
	protected void kutuDizilimDegistir() {
		// panel_veri_giris_status 1 ise
		if (Degiskenler.panel_veri_giris_status == 1) {
			// Paneldeki tüm komponentler kaldırılıyor
			panelVeriGiris.removeAll();
			// comboBox_Liste panele ekleniyor
			panelVeriGiris.add(comboBox_Liste);
			
			// textFieldSonuc panele ekleniyor
			panelVeriGiris.add(textFieldSonuc);
			// textFieldSonuc ın editable durumu açık yapılıyor
			textFieldSonuc.setEditable(true);
			// textFieldSonuc ın yazı rengi siyah yapılıyor
			textFieldSonuc.setForeground(new java.awt.Color(0, 0, 0));
			// lbl_BirimSonuc panele ekleniyor
			panelVeriGiris.add(lbl_BirimSonuc);
			
			panelVeriGiris.add(separator);
		
			// lblNewLabel_1 panele ekleniyor
			panelVeriGiris.add(lblNewLabel_1);
			
			panelVeriGiris.add(separator_1);
			
			// textFieldGiris panele ekleniyor
			panelVeriGiris.add(textFieldGiris);
			// textFieldGiris ın editable durumu kapalı yapılıyor
			textFieldGiris.setEditable(false);
			// textFieldGiris ın yazı rengi kırmızı yapılıyor
			textFieldGiris.setForeground(new java.awt.Color(255, 0, 102));
			// lbl_BirimGiris panele ekleniyor
			panelVeriGiris.add(lbl_BirimGiris);
			// Panel yeniden düzenleniyor
			panelVeriGiris.revalidate();
			// Panel ekran tekrar boyarılıyor
			panelVeriGiris.repaint();
			// panel_veri_giris_status flagı 2 yapılıyor
			Degiskenler.panel_veri_giris_status = 2;
		// panel_veri_giris_status 1 değil ise
		} else {
			// Paneldeki tüm komponentler kaldırılıyor
			panelVeriGiris.removeAll();
			// comboBox_Liste panele ekleniyor
			panelVeriGiris.add(comboBox_Liste);
			
			// textFieldGiris panele ekleniyor
			panelVeriGiris.add(textFieldGiris);
			// textFieldGiris ın editable durumu açık yapılıyor
			textFieldGiris.setEditable(true);
			// textFieldGiris ın yazı rengi siyah yapılıyor
			textFieldGiris.setForeground(new java.awt.Color(0, 0, 0));
			// lbl_BirimGiris panele ekleniyor
			panelVeriGiris.add(lbl_BirimGiris);
			
			panelVeriGiris.add(separator);
			
			// lblNewLabel_1 panele ekleniyor
			panelVeriGiris.add(lblNewLabel_1);

			panelVeriGiris.add(separator_1);
			
			// textFieldSonuc panele ekleniyor
			panelVeriGiris.add(textFieldSonuc);
			// textFieldSonuc ın editable durumu kapalı yapılıyor
			textFieldSonuc.setEditable(false);
			// textFieldSonuc ın yazı rengi kırmızı yapılıyor
			textFieldSonuc.setForeground(new java.awt.Color(255, 0, 102));
			// lbl_BirimSonuc panele ekleniyor
			panelVeriGiris.add(lbl_BirimSonuc);
			// Panel yeniden düzenleniyor
			panelVeriGiris.revalidate();
			// Panel ekran tekrar boyarılıyor
			panelVeriGiris.repaint();
			// panel_veri_giris_status flagı 1 yapılıyor
			Degiskenler.panel_veri_giris_status = 1;
		}
		
	}
	
	
	
	public void setTableListe(JTable tableListe) {
		this.tableListe = tableListe;
	}
	
	
	public void setScrollPaneListe(JScrollPane scrollPaneListe) {
		this.scrollPaneListe = scrollPaneListe;
	}
	
	
	public JComboBox<Object> getComboBoxListe() {
		return comboBox_Liste;
	}


	public JLabel getlblGiris() {
		return lbl_BirimGiris;
	}


	public JLabel getlblSonuc() {
		return lbl_BirimSonuc;
	}


	/**
	 * A new NumerikKontrol is created for each key event. The numeric check runs before the length
	 * check, and maksimum is passed on to MaxKontrolYap.
	 */
	private void numerikKontroleGonder(JTextField textField, int maksimum, KeyEvent e) {
		NumerikKontrol nk = new NumerikKontrol(rb);
		nk. NumerikKontrolYap(textField, e);
		nk. MaxKontrolYap(textField, maksimum);
	}


	public JTextField getTextFieldGiris() {
		return textFieldGiris;
	}


	public JTextField getTextFieldSonuc() {
		return textFieldSonuc;
	}


	public JTextPane getTextPaneSonuc() {
		return textPaneSonuc;
	}
	
	
	public void setHesap_Unit_Converter(Hesap hesap_Unit_Converter) {
		this.hesap_Unit_Converter = hesap_Unit_Converter;
	}
	
	
}
