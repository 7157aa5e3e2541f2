/*
 * Builds a unit-conversion form: a value field with a source-unit list, a read-only result field
 * with a target-unit list, a read-only field with a third list, and a scrollable result text pane
 * below. Every edit or selection change copies the current value, index or item into static fields
 * of Degiskenler and then calls HesapYap on the injected Hesap, which reads that shared state. The
 * other code reaches the fields and the pane through the getters. setHesap_Radition_Unit_Converter
 * must be called before the user can type or pick, because each listener calls the Hesap directly.
 */
package com.telvivia.paneller;

import com.telvivia.data.Data_01;
import com.telvivia.degiskenler.Degiskenler;
import com.telvivia.hesap.Hesap;
import com.telvivia.kaydet.PanelPopupMenu;
import com.telvivia.ortakaraclar.NumerikKontrol_Pah;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

public class PanelVeriSonuc extends JPanel
{
 /**
  * Supplies the unit list used by both unit combo boxes and the list for the third combo box.
  */
 Data_01 data=new Data_01();
 private static final long serialVersionUID = 1L;
  private JTextField textFieldGiris;
  private JTextField textFieldSonuc;
  private JTextPane textPaneSonuc;
  private JComboBox<Object> comboBox_Birim_ilk;
  private JPanel panelVeriGiris;
  private ResourceBundle rb;
  /**
   * Injected after construction; every listener below calls HesapYap on it.
   */
  private Hesap hesap_Radiation_Unit_Converter;
  private JComboBox<Object> comboBoxBirim_ikinci;
  private JComboBox<Object> comboBoxIslem;
  private JTextField textFieldIslem;

  public PanelVeriSonuc(ResourceBundle rb)
{
//  places the cursor directly into the panel on launch
addAncestorListener(new AncestorListener()
  {               
  // Fires when the panel joins a shown hierarchy, so focus is requested only once the field can
  // take it.
  public void ancestorAdded(AncestorEvent event)
      {
      textFieldGiris.requestFocus();          
      }
  public void ancestorMoved(AncestorEvent event) { }
  public void ancestorRemoved(AncestorEvent event) { } 
  });

setBorder(null);
setPreferredSize(new Dimension(484,600));
this.rb=rb;
setLayout(new BorderLayout(0, 0));
panelVeriGiris = new JPanel();
// Only the height of 250 counts in the NORTH slot; BorderLayout stretches the width.
panelVeriGiris.setPreferredSize(new Dimension(10, 250));
panelVeriGiris.setBorder(new TitledBorder(null,rb.getString("veri_giris_paneli")       , TitledBorder.LEADING, TitledBorder.TOP, null, null));
add(panelVeriGiris, BorderLayout.NORTH);
comboBox_Birim_ilk = new JComboBox<Object>(data.list_birim);
comboBox_Birim_ilk.setFont(new Font("Arial", Font.BOLD, 14));
// setSelectedIndex runs before the listener is attached, so no action event copies this default;
// the next two lines copy index 4 and its item into Degiskenler by hand so the first calculation
// has a source unit.
comboBox_Birim_ilk.setSelectedIndex(4);
Degiskenler.ilk_birim_index=comboBox_Birim_ilk.getSelectedIndex();
Degiskenler.ilk_birim_item=comboBox_Birim_ilk.getSelectedItem().toString();
comboBox_Birim_ilk.setBounds(140, 43, 220, 30);
comboBox_Birim_ilk.addActionListener(new ActionListener() 
{
 @Override
public void actionPerformed(ActionEvent e)
 {
 Degiskenler.ilk_birim_index=comboBox_Birim_ilk.getSelectedIndex();
 Degiskenler.ilk_birim_item=comboBox_Birim_ilk.getSelectedItem().toString();
  // Recalculates at once with the new source unit.
  hesap_Radiation_Unit_Converter.HesapYap();
 }
});
textFieldGiris = new JTextField();
textFieldGiris.setBounds(15, 43, 120, 30);
textFieldGiris.addKeyListener(new KeyAdapter() 
{
@Override
 public void keyPressed(KeyEvent e) 
{
// The same check runs on press, type and release, so each key stage passes through
// NumerikKontrol_Pah with a limit of 10000.
numerikKontroleGonder(textFieldGiris, 10000, e);
}

public void keyReleased(KeyEvent e) 
{    
 numerikKontroleGonder(textFieldGiris, 10000, e);
 // The text is stored only after the release-time check, so the calculation sees the field after
 // the key has been applied and checked.
 Degiskenler.girilen_txt=textFieldGiris.getText();
 hesap_Radiation_Unit_Converter.HesapYap();
}

@Override
public void keyTyped(KeyEvent e) 
{
numerikKontroleGonder(textFieldGiris, 10000, e);
}
});

// With a null layout every child is placed by its setBounds: the three rows sit at y 43, 112 and
// 182, with the arrow icons at 76 and 148 between them.
panelVeriGiris.setLayout(null);
textFieldGiris.setHorizontalAlignment(SwingConstants.CENTER);
textFieldGiris.setFont(new Font("Arial", Font.BOLD, 16));
panelVeriGiris.add(textFieldGiris);
textFieldGiris.setColumns(10);
panelVeriGiris.add(comboBox_Birim_ilk);
textFieldSonuc = new JTextField();
textFieldSonuc.setBounds(15, 112, 120, 30);

textFieldSonuc.addKeyListener(new KeyAdapter() 
{
@Override
 public void keyPressed(KeyEvent e) 
{
numerikKontroleGonder(textFieldSonuc, 10000, e);
}
   
public void keyReleased(KeyEvent e) 
{
// This field is not editable, yet it still gets key events while focused; unlike the input field,
// release here recalculates without updating girilen_txt.
numerikKontroleGonder(textFieldSonuc, 10000, e);
hesap_Radiation_Unit_Converter.HesapYap();
}

@Override
public void keyTyped(KeyEvent e) 
{
numerikKontroleGonder(textFieldSonuc, 10000, e);
}
});

textFieldSonuc.setHorizontalAlignment(SwingConstants.CENTER);
textFieldSonuc.setFont(new Font("Arial", Font.BOLD, 16));
textFieldSonuc.setEditable(false);
textFieldSonuc.setForeground(new Color(255, 0, 102));
panelVeriGiris.add(textFieldSonuc);
textFieldSonuc.setColumns(10);
comboBoxBirim_ikinci = new JComboBox<Object>(data.list_birim);
comboBoxBirim_ikinci.setFont(new Font("Arial", Font.BOLD, 14));
comboBoxBirim_ikinci.setBounds(140, 112, 220, 30);
// The target unit starts at index 6 and is copied into Degiskenler for the same reason as the
// source unit.
comboBoxBirim_ikinci.setSelectedIndex(6);
Degiskenler.ikinci_birim_index=comboBoxBirim_ikinci.getSelectedIndex();
Degiskenler.ikinci_birim_item=comboBoxBirim_ikinci.getSelectedItem().toString();
panelVeriGiris.add(comboBoxBirim_ikinci);
comboBoxBirim_ikinci.addActionListener(new ActionListener() 
{
 @Override
public void actionPerformed(ActionEvent e)
 {
 Degiskenler.ikinci_birim_index=comboBoxBirim_ikinci.getSelectedIndex();
 Degiskenler.ikinci_birim_item=comboBoxBirim_ikinci.getSelectedItem().toString();
 hesap_Radiation_Unit_Converter.HesapYap();
 }
});
textFieldIslem = new JTextField();
textFieldIslem.setForeground(new Color(60, 179, 113));
textFieldIslem.setHorizontalAlignment(SwingConstants.CENTER);
textFieldIslem.setFont(new Font("Arial", Font.BOLD, 16));
textFieldIslem.setEditable(false);
textFieldIslem.setBounds(15, 182, 120, 30);
panelVeriGiris.add(textFieldIslem);
// Filled from get_list_esderger rather than list_birim and drawn 320 pixels wide; its default
// index 4 is copied into islem_index and islem_item.
comboBoxIslem = new JComboBox<Object>(data.get_list_esderger());
comboBoxIslem.setFont(new Font("Arial", Font.BOLD, 14));
comboBoxIslem.setSelectedIndex(4);
Degiskenler.islem_index=comboBoxIslem.getSelectedIndex();
Degiskenler.islem_item=comboBoxIslem.getSelectedItem().toString();
comboBoxIslem.setBounds(140, 182, 320, 30);
panelVeriGiris.add(comboBoxIslem);
comboBoxIslem.addActionListener(new ActionListener() 
{
 @Override
public void actionPerformed(ActionEvent e)
 {
 Degiskenler.islem_index=comboBoxIslem.getSelectedIndex();
 Degiskenler.islem_item=comboBoxIslem.getSelectedItem().toString();
 hesap_Radiation_Unit_Converter.HesapYap();
 }
});
 JLabel lblNewLabel=new JLabel();
lblNewLabel.setHorizontalAlignment(SwingConstants.CENTER);
// Each arrow label gets its own scaled icon from GonderIcon.
lblNewLabel.setIcon(GonderIcon());
lblNewLabel.setBounds(15, 76, 285, 26);
panelVeriGiris.add(lblNewLabel);
JLabel lblNewLabel_1=new JLabel();
lblNewLabel_1.setHorizontalAlignment(SwingConstants.CENTER);
lblNewLabel_1.setIcon(GonderIcon());
lblNewLabel_1.setBounds(15, 148, 285, 26);
panelVeriGiris.add(lblNewLabel_1);
textPaneSonuc = new JTextPane();
textPaneSonuc.setFont(new Font("Arial", Font.ITALIC, 12));
textFieldSonuc.setEditable(false);
// Created with the bundle and the result pane and not kept in a field.
new PanelPopupMenu(rb, textPaneSonuc);
JScrollPane sp=new JScrollPane(textPaneSonuc);
// A titled border outside and a 4-pixel light-blue line inside, both around the scroll pane, so
// the title stays put while the text scrolls.
sp.setBorder(new CompoundBorder(new TitledBorder(UIManager.getBorder("TitledBorder.border"), rb.getString("sonuc_paneli")       , TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 0, 0)), new LineBorder(new Color(135, 206, 235), 4)));
add(sp, BorderLayout.CENTER);
}
/**
 * Exposes only the source-unit combo box.
 */
public JComboBox<Object> getComboBoxListe() 
{
return comboBox_Birim_ilk;
}

/**
 * Builds a new checker on each call, then applies the per-key check and the maximum check in that
 * order; every caller passes 10000.
 */
private void numerikKontroleGonder(JTextField textField,int maksimum,KeyEvent e) 
{
 NumerikKontrol_Pah nk=new NumerikKontrol_Pah(rb);
 nk.NumerikKontrolYap(textField, e);
 nk.MaxKontrolYap(textField, maksimum);
}

public JTextField getTextFieldGiris() 
{
return textFieldGiris;
}

public JTextField getTextFieldSonuc() {
return textFieldSonuc;
}

public JTextField getTextFieldIslem() 
{
return textFieldIslem;
}

public JTextPane getTextPaneSonuc() {
return textPaneSonuc;
}

/**
 * Must be called before any user event, since every listener calls HesapYap on this Hesap.
 */
public void setHesap_Radition_Unit_Converter(Hesap hesap_Radiatoin_Unit_Converter) {
this.hesap_Radiation_Unit_Converter=hesap_Radiatoin_Unit_Converter;
}
private ImageIcon GonderIcon()
{
// Rescales the resource image to 55 by 25 pixels with smooth scaling; the image is loaded again on
// every call.
int genislik=55;
int yuksekseklik=25;
ImageIcon image_icon_Kaynak=new ImageIcon(PanelVeriSonuc.class.getResource("/com/telvivia/image/icon_asagi_ok_01.png"));
ImageIcon yeniImageIcon = new ImageIcon(image_icon_Kaynak.getImage().getScaledInstance(genislik, yuksekseklik, Image.SCALE_SMOOTH));
return yeniImageIcon;
}
}
