/*
 * A Swing form collects IGF-1 and IGFBP-3 values with their mass and volume units, an age picked
 * from a list that depends on the chosen reference, the sex and an exam date. Each listener
 * registered in the constructor writes its input into the static fields of Degiskenler or
 * OrtakDegiskenler and then calls hesabaGonder, so the shared Hesap recomputes from that shared
 * state on every change. The Enter key chains focus from IGF-1 to IGFBP-3, then to the age list,
 * the sex buttons and the hesaplaKutu button. setSonucBilgiPanel and setHesaplaKutu must be called
 * before the reference combo or a sex button's Enter handler runs, since those handlers use the
 * fields they set.
 */
package com.calvetec.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.calvetec.data.igf_data_01;
import com.calvetec.data.igf_data_02;
import com.calvetec.degiskenler.Degiskenler;
import com.calvetec.hesap.Hesap;
import com.calvetec.mt_textfield_bean.TextFieldListenerMt;
import com.calvetec.ortakaraclar.Clipborda_Kopyla;
import com.calvetec.ortakaraclar.NumerikKontrol;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * Absolute-layout panel that holds no results of its own; every input is mirrored into static
 * shared state and read from there by Hesap.
 */
public class PanelVeriGiris extends JPanel{
	// region Degiskenler
	private static final long serialVersionUID = 1L;
	private ResourceBundle rb;
	private JTextField textFieldIgfbp3;
	/**
	 * color_kiz also colours the body text written into the info pane by BilgiRenginiDegistir.
	 */
	private Color color_erkek = new Color(51, 125, 235), color_kiz = new Color(255, 0, 102);
	/**
	 * Stays null until setSonucBilgiPanel is called; the reference combo handler and
	 * BilgiRenginiDegistir dereference it.
	 */
	private PanelSonucBilgi panelSonucBilgi;
	private JComboBox<Object> comboBoxYas;
	private JRadioButton rdbtnKiz, rdbtnErkek;
	/**
	 * Injected through setHesaplaKutu and only used as a focus target after Enter on a sex button.
	 */
	private JButton hesaplaKutu;
	private JTextField textFieldIgf1;
	private Hesap hesap;
	private JTextField textFieldMt;
	// endregion
	public PanelVeriGiris(ResourceBundle rb,PanelKutu panelKutu,PanelBaslik panelBaslik, Hesap hesap) {
		this.hesap = hesap;
		// Runs each time the panel gains an ancestor, after construction, so the fields it touches
		// are already assigned; it reloads the shared exam date and sex, and a sex code other than
		// 1 or 2 leaves the radio selection as it was.
		addAncestorListener(new AncestorListener() {
			@Override
			public void ancestorAdded(AncestorEvent event) {
				textFieldMt.setText(OrtakDegiskenler.getMuayene_tarih_OD());
				textFieldIgf1.requestFocus();
				if (OrtakDegiskenler.getCinsiyet_OD()==1)
					rdbtnErkek.setSelected(true);
				if (OrtakDegiskenler.getCinsiyet_OD()==2)
					rdbtnKiz.setSelected(true);
				hesabaGonder();
			}@Override
			public void ancestorMoved(AncestorEvent event) {}@Override
			public void ancestorRemoved(AncestorEvent event) {}
		});
		this.rb = rb;
		// These data objects supply the age lists: list 01 for reference index 0 and list 02 for
		// index 1.
		igf_data_01 dexa_Data_01 = new igf_data_01();
		igf_data_02 dexa_Data_02 = new igf_data_02();

		setBorder(new TitledBorder(null,rb.getString("veri_giris_paneli"), TitledBorder.LEADING, TitledBorder.TOP, null, null));
		setPreferredSize(new Dimension(400, 600));
		// With a null layout every child is placed by its setBounds call, so moving a control
		// means editing its coordinates by hand.
		setLayout(null);

		JLabel lbl_IGF1 = new JLabel("IGF-1");		// IGF1 Kendimiz baslik ekliyoruz.
		lbl_IGF1.setFont(new Font("Tahoma", Font.BOLD, 12));
		lbl_IGF1.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_IGF1.setBounds(38, 133, 85, 30);
		add(lbl_IGF1);
		
		final Clipborda_Kopyla cp = new Clipborda_Kopyla();
		// A click recomputes; Enter on the same button first moves focus to the copy button, so
		// Enter pressed twice computes and then copies.
		panelKutu.getBtnHesapla().addActionListener(new ActionListener() {@Override
			public void actionPerformed(ActionEvent e) {hesabaGonder();}});
		panelKutu.getBtnHesapla().addKeyListener(new KeyAdapter() {@Override
			public void keyPressed(KeyEvent e) {if (e.getKeyCode() == KeyEvent.VK_ENTER){panelKutu.getBtnKopyala().requestFocus();hesabaGonder();}}});
		// Both a click and Enter copy the text currently in Degiskenler.toplam_netice; the Enter
		// path then returns focus to IGF-1 with its text selected, ready for the next value.
		panelKutu.getBtnKopyala().addActionListener(new ActionListener() {@Override
			public void actionPerformed(ActionEvent e) {cp.Kopyla(Degiskenler.toplam_netice,rb);}});
		panelKutu.getBtnKopyala().addKeyListener(new KeyAdapter() {@Override
			public void keyPressed(KeyEvent e) {if (e.getKeyCode() == KeyEvent.VK_ENTER){cp.Kopyla(Degiskenler.toplam_netice,rb);textFieldIgf1.requestFocus();textFieldIgf1.selectAll();}}});

		textFieldIgf1 = new JTextField();
		// NumerikKontrol runs on press, release and typed with a ceiling of 20000; only
		// keyReleased stores the text and recomputes, so the result follows each keystroke.
		textFieldIgf1.addKeyListener(new KeyAdapter() {@Override
			public void keyPressed(KeyEvent e) {numerikKontroleGonder(textFieldIgf1, 20000, e);if (e.getKeyCode() == KeyEvent.VK_ENTER){textFieldIgfbp3.requestFocus();textFieldIgfbp3.selectAll();}}@Override
			public void keyReleased(KeyEvent e) {numerikKontroleGonder(textFieldIgf1, 20000, e);Degiskenler.igf1_txt = textFieldIgf1.getText();hesabaGonder();}@Override
			public void keyTyped(KeyEvent e) {numerikKontroleGonder(textFieldIgf1, 20000, e);}});
		textFieldIgf1.setFont(new Font("Arial", Font.BOLD, 16));
		textFieldIgf1.setHorizontalAlignment(SwingConstants.CENTER);
		textFieldIgf1.setBounds(131, 133, 97, 30);
		add(textFieldIgf1);

		JLabel lbl_IGFBP3 = new JLabel("IGFPB-3");	// IGFBP3 Kendimiz baslik ekliyoruz.
		lbl_IGFBP3.setFont(new Font("Tahoma", Font.BOLD, 12));
		lbl_IGFBP3.setPreferredSize(new Dimension(69, 30));
		lbl_IGFBP3.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_IGFBP3.setBounds(38, 182, 85, 30);
		add(lbl_IGFBP3);

		textFieldIgfbp3 = new JTextField();
		// Same pattern as IGF-1, with the same 20000 ceiling, but Enter hands focus to the age
		// combo.
		textFieldIgfbp3.addKeyListener(new KeyAdapter() {@Override
			public void keyPressed(KeyEvent e) {numerikKontroleGonder(textFieldIgfbp3, 20000, e);if (e.getKeyCode() == KeyEvent.VK_ENTER){comboBoxYas.requestFocus();}}@Override
			public void keyReleased(KeyEvent e) {numerikKontroleGonder(textFieldIgfbp3, 20000, e);Degiskenler.igfbp3_txt = textFieldIgfbp3.getText();hesabaGonder();}@Override
			public void keyTyped(KeyEvent e) {numerikKontroleGonder(textFieldIgfbp3, 20000, e);}});
		textFieldIgfbp3.setPreferredSize(new Dimension(6, 30));
		textFieldIgfbp3.setBounds(131, 183, 97, 30);
		textFieldIgfbp3.setHorizontalAlignment(SwingConstants.CENTER);
		textFieldIgfbp3.setFont(new Font("Arial", Font.BOLD, 16));
		add(textFieldIgfbp3);

		JLabel lbl_Yas = new JLabel(rb.getString("yas"));	// Yas Kendimiz baslik ekliyoruz.
		lbl_Yas.setFont(new Font("Tahoma", Font.BOLD, 12));
		lbl_Yas.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Yas.setBounds(38, 241, 85, 30);
		add(lbl_Yas);

		// The initial model is list 01, which matches reference index 0; the reference handler
		// swaps it later.
		comboBoxYas = new JComboBox<Object>(dexa_Data_01.yas_liste_01);
		// Enter moves focus to whichever sex button is not selected: to the girl button if the boy
		// button is selected, otherwise to the boy button.
		comboBoxYas.addKeyListener(new KeyAdapter() {@Override
			public void keyReleased(KeyEvent e) {hesabaGonder();}@Override
			public void keyPressed(KeyEvent e) {if (e.getKeyCode() == KeyEvent.VK_ENTER){if (rdbtnErkek.isSelected()== true){rdbtnKiz.requestFocus();hesabaGonder();}else {rdbtnErkek.requestFocus();hesabaGonder();}}}});
		comboBoxYas.addActionListener(new ActionListener() {@Override
			public void actionPerformed(ActionEvent e) {
				Degiskenler.yas_Index = comboBoxYas.getSelectedIndex();
				Degiskenler.yas_item = comboBoxYas.getSelectedItem().toString();
				hesabaGonder();
			}});
		comboBoxYas.setFont(new Font("Arial", Font.BOLD, 16));
		comboBoxYas.setBounds(131, 238, 97, 30);
		add(comboBoxYas);
		// The constructor selects the first item before any listener is attached, so the shared
		// index and item are seeded here by hand.
		Degiskenler.yas_Index = comboBoxYas.getSelectedIndex();
		Degiskenler.yas_item = comboBoxYas.getSelectedItem().toString();
		DefaultListCellRenderer dlcr = new DefaultListCellRenderer();
		dlcr.setHorizontalAlignment(SwingConstants.CENTER);
		comboBoxYas.setRenderer(dlcr);

		JLabel lbl_Cinsiyet = new JLabel(rb.getString("cinsiyet"));	// Cinsiyet text , Kendimiz baslik ekliyoruz.
		lbl_Cinsiyet.setFont(new Font("Tahoma", Font.BOLD, 12));
		lbl_Cinsiyet.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Cinsiyet.setBounds(38, 282, 85, 30);
		add(lbl_Cinsiyet);

		rdbtnKiz = new JRadioButton(rb.getString("cinsiyet_kiz"));
		// Calling setSelected in code fires no ActionEvent, so this Enter handler repeats the
		// action listener's work: it stores sex code 2 and recolours the header, and keyReleased
		// then recomputes.
		rdbtnKiz.addKeyListener(new KeyAdapter() {@Override
			public void keyPressed(KeyEvent e) {if (e.getKeyCode() == KeyEvent.VK_ENTER) {rdbtnKiz.setSelected(true);OrtakDegiskenler.setCinsiyet_OD(2);panelBaslik.setBaslikPanelColor(2);hesaplaKutu.requestFocus();}}@Override
			public void keyReleased(KeyEvent e) {hesabaGonder();}});
		// Handles mouse and space-bar selection: code 2 goes to both the header colour and the
		// shared sex value.
		rdbtnKiz.addActionListener(new ActionListener() {@Override
			public void actionPerformed(ActionEvent e) {panelBaslik.setBaslikPanelColor(2);OrtakDegiskenler.setCinsiyet_OD(2);hesabaGonder();}});
		rdbtnKiz.setForeground(color_kiz);
		rdbtnKiz.setBounds(146, 282, 155, 26);
		add(rdbtnKiz);

		rdbtnErkek = new JRadioButton(rb.getString("cinsiyet_erkek"));
		rdbtnErkek.addKeyListener(new KeyAdapter() {@Override
			public void keyPressed(KeyEvent e) {if (e.getKeyCode() == KeyEvent.VK_ENTER) {rdbtnErkek.setSelected(true);OrtakDegiskenler.setCinsiyet_OD(1);panelBaslik.setBaslikPanelColor(1);hesaplaKutu.requestFocus();}}@Override
			public void keyReleased(KeyEvent e) {hesabaGonder();}});
		rdbtnErkek.addActionListener(new ActionListener() {@Override
			public void actionPerformed(ActionEvent e) {panelBaslik.setBaslikPanelColor(1);OrtakDegiskenler.setCinsiyet_OD(1);hesabaGonder();}});
		rdbtnErkek.setForeground(color_erkek);
		rdbtnErkek.setBounds(146, 316, 155, 26);
		add(rdbtnErkek);

		// The group makes the two buttons exclusive; neither starts selected until ancestorAdded
		// or the user selects one.
		ButtonGroup grup1 = new ButtonGroup();
		grup1.add(rdbtnErkek);
		grup1.add(rdbtnKiz);

		JLabel lbl_Yil = new JLabel(rb.getString("yil")); // (Yil Yazisi)
		lbl_Yil.setFont(new Font("Tahoma", Font.BOLD, 12));
		lbl_Yil.setBounds(241, 238, 69, 26);
		add(lbl_Yil);

		// The a1/a2 pair sits on the IGF-1 row and the b1/b2 pair on the IGFBP-3 row, each read as
		// mass over volume.
		String[] birim_b1 = { "mg", "µg", "ng" };
		final JComboBox<Object> comboBox_Birim_b1 = new JComboBox<Object>(birim_b1);
		comboBox_Birim_b1.setFont(new Font("Arial", Font.BOLD, 16));
		DefaultListCellRenderer birimB1 = new DefaultListCellRenderer();
		birimB1.setHorizontalAlignment(SwingConstants.CENTER);
		comboBox_Birim_b1.setRenderer(birimB1);
		comboBox_Birim_b1.addActionListener(new ActionListener() {@Override
			public void actionPerformed(ActionEvent e) {
				Degiskenler.birim_b1_Index = comboBox_Birim_b1.getSelectedIndex();
				Degiskenler.birim_b1_item = comboBox_Birim_b1.getSelectedItem().toString();
				hesabaGonder();
			}});
		// Because the listener is attached first, this call fires it, so the shared unit index and
		// item start at 1 and "µg" and a recompute runs during construction.
		comboBox_Birim_b1.setSelectedIndex(1);
		comboBox_Birim_b1.setBounds(226, 182, 58, 30);
		add(comboBox_Birim_b1);

		String[] birim_b2 = { "L", "dL", "mL" };
		final JComboBox<Object> comboBox_Birim_b2 = new JComboBox<Object>(birim_b2);
		comboBox_Birim_b2.setFont(new Font("Arial", Font.BOLD, 16));
		DefaultListCellRenderer birimB2 = new DefaultListCellRenderer();
		birimB2.setHorizontalAlignment(SwingConstants.CENTER);
		comboBox_Birim_b2.setRenderer(birimB2);
		comboBox_Birim_b2.addActionListener(new ActionListener() {@Override
			public void actionPerformed(ActionEvent e) {
				Degiskenler.birim_b2_Index = comboBox_Birim_b2.getSelectedIndex();
				Degiskenler.birim_b2_item = comboBox_Birim_b2.getSelectedItem().toString();
				hesabaGonder();
			}});
		// Fires the listener in the same way, seeding index 0, "L".
		comboBox_Birim_b2.setSelectedIndex(0);
		comboBox_Birim_b2.setBounds(316, 183, 58, 30);
		add(comboBox_Birim_b2);

		String[] birim_a1 = { "mg", "µg", "ng" };
		final JComboBox<Object> comboBox_Birim_a1 = new JComboBox<Object>(birim_a1);
		comboBox_Birim_a1.setFont(new Font("Arial", Font.BOLD, 16));
		DefaultListCellRenderer birimBir = new DefaultListCellRenderer();
		birimBir.setHorizontalAlignment(SwingConstants.CENTER);
		comboBox_Birim_a1.setRenderer(birimBir);
		comboBox_Birim_a1.addActionListener(new ActionListener() {@Override
			public void actionPerformed(ActionEvent e) {
				Degiskenler.birim_a1_Index = comboBox_Birim_a1.getSelectedIndex();
				Degiskenler.birim_a1_item = comboBox_Birim_a1.getSelectedItem().toString();
				hesabaGonder();
			}});
		comboBox_Birim_a1.setSelectedIndex(1);
		comboBox_Birim_a1.setBounds(226, 133, 58, 30);
		add(comboBox_Birim_a1);

		String[] birim_a2 = { "L", "dL", "mL" };
		final JComboBox<Object> comboBox_Birim_a2 = new JComboBox<Object>(birim_a2);
		comboBox_Birim_a2.setFont(new Font("Arial", Font.BOLD, 16));
		DefaultListCellRenderer birimA2 = new DefaultListCellRenderer();
		birimA2.setHorizontalAlignment(SwingConstants.CENTER);
		comboBox_Birim_a2.setRenderer(birimA2);
		comboBox_Birim_a2.addActionListener(new ActionListener() {@Override
			public void actionPerformed(ActionEvent e) {
				Degiskenler.birim_a2_Index = comboBox_Birim_a2.getSelectedIndex();
				Degiskenler.birim_a2_item = comboBox_Birim_a2.getSelectedItem().toString();
				hesabaGonder();
			}});
		comboBox_Birim_a2.setSelectedIndex(0);
		comboBox_Birim_a2.setBounds(316, 133, 58, 30);
		add(comboBox_Birim_a2);

		JLabel lbl_Slas_1 = new JLabel("/"); // (/)
		lbl_Slas_1.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_Slas_1.setFont(new Font("Times New Roman", Font.ITALIC, 50));
		lbl_Slas_1.setBounds(285, 130, 26, 45);
		add(lbl_Slas_1);

		JLabel lbl_Slas_2 = new JLabel("/"); // (/)
		lbl_Slas_2.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_Slas_2.setFont(new Font("Times New Roman", Font.ITALIC, 50));
		lbl_Slas_2.setBounds(283, 180, 26, 45);
		add(lbl_Slas_2);
		
		JLabel lblMt = new JLabel(rb.getString("muayene_tarih"));
		lblMt.setHorizontalAlignment(SwingConstants.RIGHT);
		lblMt.setBounds(10, 38, 113, 30);
		add(lblMt);
		
		// Starts from the shared exam date; TextFieldListenerMt then adds its own handling to the
		// field.
		textFieldMt = new JTextField(OrtakDegiskenler.getMuayene_tarih_OD());
		// region Tarih Alana Karakterbaslığı ekliyoruz
		final TextFieldListenerMt listenerMt = new TextFieldListenerMt();
		listenerMt.listenerYap(textFieldMt,rb);
		// endregion
		textFieldMt.addKeyListener(new KeyAdapter() {@Override
			public void keyPressed(KeyEvent e) {if (e.getKeyCode() == KeyEvent.VK_ENTER){OrtakDegiskenler.setMuayene_tarih_OD(textFieldMt.getText());textFieldIgf1.requestFocus();hesabaGonder();}}});
		// Saving on focus loss keeps the shared date current even when the user leaves the field
		// with the mouse rather than Enter.
		textFieldMt.addFocusListener(new FocusAdapter() {@Override
			public void focusLost(FocusEvent arg0) {OrtakDegiskenler.setMuayene_tarih_OD(textFieldMt.getText());}});
		textFieldMt.setFont(new Font("Arial", Font.BOLD, 16));
		textFieldMt.setHorizontalAlignment(SwingConstants.CENTER);
		textFieldMt.setBackground(new Color(240,240,240));
		textFieldMt.setBounds(131, 37, 120, 30);
		add(textFieldMt);
		textFieldMt.setColumns(10);

		// The reference combo belongs to PanelKutu; changing it rewrites the info pane and swaps
		// the age list, and an index other than 0 or 1 leaves the pane empty and the age list
		// unchanged.
		final JComboBox<Object> comboBoxReferans = panelKutu.getcomboBoxReferans();
		comboBoxReferans.addActionListener(new ActionListener() { // comboBox Referans
			public void actionPerformed(ActionEvent event) {
				Degiskenler.referansIndex = comboBoxReferans.getSelectedIndex();
				Degiskenler.referansItem = comboBoxReferans.getSelectedItem().toString();
				panelSonucBilgi.getTextPaneBilgi().setText(""); 
				if (comboBoxReferans.getSelectedIndex() == 0)
				{
					// Index 0 scrolls the info pane to 0 and index 1 to 27 before the heading
					// (style 1) and the matching body text (style 2) are appended.
					panelSonucBilgi.getScrollPaneBilgi().getVerticalScrollBar().setValue(0);
					BilgiRenginiDegistir(rb.getString("referans"), 1);
					BilgiRenginiDegistir(rb.getString("referans_bilgi_01"), 2);
				}
				if (comboBoxReferans.getSelectedIndex() == 1){
					panelSonucBilgi.getScrollPaneBilgi().getVerticalScrollBar().setValue(27);
					BilgiRenginiDegistir(rb.getString("referans"), 1);
					BilgiRenginiDegistir(rb.getString("referans_bilgi_02"), 2);
				}
				// Putting the caret at 0 after the text is inserted brings the view back to the
				// top of the new text.
				panelSonucBilgi.getTextPaneBilgi().setCaretPosition(0);	
				if (panelKutu.getcomboBoxReferans().getSelectedIndex() == 0)
				{
				comboBoxYas.setModel(new DefaultComboBoxModel<Object>(dexa_Data_01.yas_liste_01));}
				if (panelKutu.getcomboBoxReferans().getSelectedIndex() == 1)
				{
				comboBoxYas.setModel(new DefaultComboBoxModel<Object>(dexa_Data_02.yas_liste_02));
				}
				// Reselecting index 0 on the new model fires the age listener, which also
				// refreshes yas_item, so the shared age never points into the old list.
				comboBoxYas.setSelectedIndex(0);
				Degiskenler.yas_Index = comboBoxYas.getSelectedIndex();
				hesabaGonder();
			}});		
	}
	/**
	 * A new NumerikKontrol is built for each key event; the numeric check is applied to the event
	 * first, then the text is checked against maksimum.
	 */
	private void numerikKontroleGonder(JTextField textField, int maksimum, KeyEvent e) {
		final NumerikKontrol nk = new NumerikKontrol(rb);
		nk.NumerikKontrolYap(textField,e);
		nk.MaxKontrolYap(textField, maksimum);		
	}
	public void setSonucBilgiPanel(PanelSonucBilgi sonucBilgiPanel_Dexa_SDS_Calculator) {
		this.panelSonucBilgi = sonucBilgiPanel_Dexa_SDS_Calculator;
	}
	/**
	 * Appends one line ending in CRLF to the end of the result panel's styled document: renk 1
	 * gives bold blue text, any other value gives italic text in color_kiz, both in 12 pt Cambria.
	 */
	private void BilgiRenginiDegistir(String bilgi, int renk) { // (Text,Renk No)
		final SimpleAttributeSet attributeSet = new SimpleAttributeSet();
		StyleConstants.setFontSize(attributeSet, 12);
		StyleConstants.setFontFamily(attributeSet, "Cambria");
		if (renk == 1) {
			StyleConstants.setBold(attributeSet, true);
			StyleConstants.setForeground(attributeSet, new Color(80, 90, 166));
		}else {
			StyleConstants.setItalic(attributeSet, true);
			StyleConstants.setForeground(attributeSet, color_kiz);
		}final Document doc = panelSonucBilgi.getTextPaneBilgi().getStyledDocument(); 
		// The offset is always the current length, so each call appends after the text already
		// there.
		try {doc.insertString(doc.getLength(), bilgi + "\r\n", attributeSet);} catch (BadLocationException e) {e.printStackTrace();}	
	}
	/**
	 * Exposes the IGF-1 field so other code can reach it, for example to move focus to it.
	 */
	public JTextField getTextField_IGF1() {
		return textFieldIgf1;
	}

	/**
	 * Must be called before Enter is pressed on a sex button, which requests focus on this button.
	 */
	public void setHesaplaKutu(JButton hesaplaKutu) {
		this.hesaplaKutu = hesaplaKutu;
	}
	
	/**
	 * Every listener ends here; any exception from HesapYap is discarded, so recomputing on
	 * partial or empty input never propagates into the calling Swing listener.
	 */
	private void hesabaGonder() {
		try {hesap.HesapYap();}catch (Exception e) {
		}
	}
}
