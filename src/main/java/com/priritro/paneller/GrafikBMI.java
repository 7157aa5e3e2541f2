/*
 * Builds a Swing panel with a line chart of six percentile curves taken from GrafikData, one
 * circle marker for the current values read from OrtakDegiskenler, and a footer label. The
 * constructor stores the resource bundle before calling getGrafikPanel, because every title and
 * menu text is read from rb. Theme, data source and sex code come from static state in Degiskenler
 * and OrtakDegiskenler and are read only while the panel is built, so later changes show only in a
 * newly built panel.
 */
package com.priritro.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.priritro.degiskenler.Degiskenler;
import com.priritro.grafik.GrafikData;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;

import org.knowm.xchart.XChartPanel;
import org.knowm.xchart.XYChart;
import org.knowm.xchart.XYChartBuilder;
import org.knowm.xchart.XYSeries;
import org.knowm.xchart.XYSeries.XYSeriesRenderStyle;
import org.knowm.xchart.style.Styler.ChartTheme;
import org.knowm.xchart.style.Styler.LegendPosition;
import org.knowm.xchart.style.markers.SeriesMarkers;

public class GrafikBMI extends JPanel {

	private static final long serialVersionUID = 1L;
	private ResourceBundle rb ;
	private XYChart chart ;

	public GrafikBMI (ResourceBundle rb) {

		this.rb = rb ;

		setLayout(new BorderLayout(0, 0));
		add(getGrafikPanel(), BorderLayout.CENTER);
		// The footer joins program name, version, the localized "referans" text and
		// referansItem_txt; the label is right-aligned, and the trailing spaces hold the text back
		// from the right edge.
		String grafik_alt_bilgi = Degiskenler.pgr_isim+" "+Degiskenler.version+"     "+rb.getString("referans")+Degiskenler.referansItem_txt+"  " ;
		JLabel lblNewLabel = new JLabel(grafik_alt_bilgi);
		lblNewLabel.setOpaque(true);
		lblNewLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		add(lblNewLabel, BorderLayout.SOUTH);

		// Only codes 1 and 2 recolour the footer; any other code leaves the opaque label on its
		// default background.
		int cinsiyet = OrtakDegiskenler.getCinsiyet_OD();
		if (cinsiyet==1) {
			lblNewLabel.setBackground(new Color(203, 229, 240));			
		}
		if (cinsiyet==2) {
			lblNewLabel.setBackground(new Color(241, 191, 211));			
		}

	}


	// ---------Çizgi Grafik --------------------------
	private XChartPanel<XYChart> getGrafikPanel() {
		// The same sex code picks the chart colours, the data set loaded by GrafikData and the
		// marker colour.
		int cinsiyet = OrtakDegiskenler.getCinsiyet_OD();

		// The index must be 0, 1 or 2, since chart is assigned nowhere else and every styler call
		// below needs it.
		if (Degiskenler.grafik_tema_tercih_index == 0) {
			// XYChart
			chart = new XYChartBuilder().theme(ChartTheme.Matlab)
					.title(rb.getString("bmi_grafik_baslik")).xAxisTitle(rb.getString("yas_grafik"))
					.yAxisTitle(rb.getString("bmi_grafik")).build();
		}
		if (Degiskenler.grafik_tema_tercih_index == 1) {
			// XYChart
			chart = new XYChartBuilder().theme(ChartTheme.GGPlot2)
					.title(rb.getString("bmi_grafik_baslik")).xAxisTitle(rb.getString("yas_grafik"))
					.yAxisTitle(rb.getString("bmi_grafik")).build();
		}
		if (Degiskenler.grafik_tema_tercih_index == 2) {
			// XYChart
			chart = new XYChartBuilder().theme(ChartTheme.XChart)
					.title(rb.getString("bmi_grafik_baslik")).xAxisTitle(rb.getString("yas_grafik"))
					.yAxisTitle(rb.getString("bmi_grafik")).build();
		}

		// OutsideE is set again near the end, so this InsideNW position is the one that gets
		// replaced.
		chart.getStyler().setLegendPosition(LegendPosition.InsideNW);
		chart.getStyler().setDefaultSeriesRenderStyle(XYSeriesRenderStyle.Line);

		if (cinsiyet==1) {
			chart.getStyler().setChartBackgroundColor((new Color(203, 229, 240)));
			chart.getStyler().setPlotBackgroundColor(new Color(241, 248, 251));			
			chart.getStyler().setChartTitleBoxBackgroundColor(new Color(191, 216, 226));			
		}
		if (cinsiyet==2) {
			chart.getStyler().setChartBackgroundColor((new Color(241, 191, 211)));
			chart.getStyler().setPlotBackgroundColor(new Color(251, 237, 243));			
			chart.getStyler().setChartTitleBoxBackgroundColor(new Color(235, 210, 220));			
		}
		
		// ----------------------------------------------------------------
		
		GrafikData gd = new GrafikData() ;
		// Grafik_Ayarla must run before the getters, which then return arrays for this sex and
		// reference source; XChart requires each y array to match xAges in length.
		gd.Grafik_Ayarla(cinsiyet, Degiskenler.default_kaynak_index);

		double[] xAges = gd.getList_bmi_yas() ;
		double[] yPercentile5th = gd.getList_bmi_Persentil_5() ;
		double[] yPercentile25th = gd.getList_bmi_Persentil_25() ;
		double[] yPercentile50th = gd.getList_bmi_Persentil_50() ;
		double[] yPercentile75th = gd.getList_bmi_Persentil_75() ;
        double[] yPercentile85th =  gd.getList_bmi_Persentil_85();
		double[] yPercentile95th = gd.getList_bmi_Persentil_95() ;

		// XChart keeps series in insertion order, so the legend runs from 95th down to 5th; these
		// names are also the map keys used in every lookup below, so a rename must change all of
		// them.
		chart.addSeries("95th Percentile", xAges, yPercentile95th);
		chart.addSeries("85th Percentile", xAges, yPercentile85th);
		chart.addSeries("75th Percentile", xAges, yPercentile75th);
		chart.addSeries("50th Percentile", xAges, yPercentile50th);
		chart.addSeries("25th Percentile", xAges, yPercentile25th);
		chart.addSeries("5th Percentile", xAges, yPercentile5th);
		
		((XYSeries) chart.getSeriesMap().get("95th Percentile")).setMarker(SeriesMarkers.NONE);
		((XYSeries) chart.getSeriesMap().get("85th Percentile")).setMarker(SeriesMarkers.NONE);
		((XYSeries) chart.getSeriesMap().get("75th Percentile")).setMarker(SeriesMarkers.NONE);
		((XYSeries) chart.getSeriesMap().get("50th Percentile")).setMarker(SeriesMarkers.NONE);
		((XYSeries) chart.getSeriesMap().get("25th Percentile")).setMarker(SeriesMarkers.NONE);
        ((XYSeries) chart.getSeriesMap().get("5th Percentile")).setMarker(SeriesMarkers.NONE);
        
        // All six curves share this width; the 75th and 25th curves also get the same colour.
        int cizgi_kalinligi = 2 ;

        ((XYSeries) chart.getSeriesMap().get("95th Percentile")).setLineWidth(cizgi_kalinligi);
        ((XYSeries) chart.getSeriesMap().get("85th Percentile")).setLineWidth(cizgi_kalinligi);
        ((XYSeries) chart.getSeriesMap().get("75th Percentile")).setLineWidth(cizgi_kalinligi);
        ((XYSeries) chart.getSeriesMap().get("50th Percentile")).setLineWidth(cizgi_kalinligi);
        ((XYSeries) chart.getSeriesMap().get("25th Percentile")).setLineWidth(cizgi_kalinligi);
        ((XYSeries) chart.getSeriesMap().get("5th Percentile")).setLineWidth(cizgi_kalinligi);

        ((XYSeries) chart.getSeriesMap().get("95th Percentile")).setLineColor(new Color(255, 0, 0));
        ((XYSeries) chart.getSeriesMap().get("85th Percentile")).setLineColor(new Color(255, 204, 0));
        ((XYSeries) chart.getSeriesMap().get("75th Percentile")).setLineColor(new Color(51, 195, 255));
        ((XYSeries) chart.getSeriesMap().get("50th Percentile")).setLineColor(new Color(20, 200, 20));
        ((XYSeries) chart.getSeriesMap().get("25th Percentile")).setLineColor(new Color(51, 195, 255));
        ((XYSeries) chart.getSeriesMap().get("5th Percentile")).setLineColor(new Color(241, 0, 80));

        
		// A null or non-numeric value is caught and leaves 0.0, so the chart still builds.
		double boy_d = 0.0 ;
		try {
			boy_d = Double.parseDouble(OrtakDegiskenler.getBoy_OD()) ;
		}catch (Exception e1) {}

		double kilo_d = 0.0 ;
		try {
			kilo_d = Double.parseDouble(OrtakDegiskenler.getKilo_OD()) ;
		}catch (Exception e1) {}

		// Example: kilo 30 and boy 130 give 300000 / 16900.1 ≈ 17.75. The added 0.1 keeps the
		// divisor above zero; with boy 0 the result is kilo × 100000, e.g. 3,000,000 for kilo 30.
		double bmi_d = kilo_d *10000 / (boy_d*boy_d+0.1) ;
		double yas_d = Degiskenler.yas_d ;

		double[] hasta_bmi = new double[] {bmi_d};
		// The single x value is yas_d times 12, e.g. yas_d 7.5 is plotted at 90 on the xAges axis.
		double[] hasta_yas = new double[] {yas_d*12};

		// Marker size applies to the whole chart, but the curves use SeriesMarkers.NONE, so only
		// the circle of the next series is sized by it.
		chart.getStyler().setMarkerSize(Degiskenler.mark_size);
		
		//----- hasta ve labeli -----
		chart.addSeries("hasta", hasta_yas, hasta_bmi);
		
		// Marker colour is set only for codes 1 and 2; other codes keep the theme default.
		if (cinsiyet==1)
			((XYSeries) chart.getSeriesMap().get("hasta")).setMarkerColor(new Color(0, 0, 255, 200));
		if (cinsiyet==2)
			((XYSeries) chart.getSeriesMap().get("hasta")).setMarkerColor(new Color(255, 0, 0, 200));

		((XYSeries) chart.getSeriesMap().get("hasta")).setLineColor(Color.WHITE);		
		((XYSeries) chart.getSeriesMap().get("hasta")).setMarker(SeriesMarkers.CIRCLE);

			// setLabel changes only the legend text; the series stays keyed as "hasta".
			String hasta_bilgi = rb.getString("hasta")+Degiskenler.bmi_sonuclar_txt_grafik ;
			
			((XYSeries) chart.getSeriesMap().get("hasta")).setLabel(hasta_bilgi);		

		chart.getStyler().setLegendPosition(LegendPosition.OutsideE);

		XChartPanel<XYChart> chartPane = new XChartPanel<>(chart);

		// ----------------- popup menü --------------------------------------

        final JPopupMenu popupMenu = new JPopupMenu();
        // The listener is attached before the items are added; the menu is complete before any
        // click can show it.
        addPopup(chartPane, popupMenu);

        JMenuItem print = new JMenuItem(rb.getString("yazdir_popup"));
        print.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // "print" and "save" are actions that XChartPanel registers in its own action map;
                // they are called here with a null event.
                chartPane.getActionMap().get("print").actionPerformed(null);
            }
        });
        popupMenu.add(print);
        JMenuItem save = new JMenuItem(rb.getString("kaydet_popup"));
        save.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                chartPane.getActionMap().get("save").actionPerformed(null);
            }
        });
        popupMenu.add(save);

        
        //---------------------------------------------------------------------
		return chartPane;
	}
	

	/**
	 * The popup trigger is checked on both press and release because platforms differ in which
	 * event reports it; showMenu opens the menu at the click position inside the clicked
	 * component.
	 */
	private static void addPopup(Component component, final JPopupMenu popup) {
        component.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                if (e.isPopupTrigger()) {
                    showMenu(e);
                }
            }
            public void mouseReleased(MouseEvent e) {
                if (e.isPopupTrigger()) {
                    showMenu(e);
                }
            }
            private void showMenu(MouseEvent e) {
                popup.show(e.getComponent(), e.getX(), e.getY());
            }
        });
    }

}
