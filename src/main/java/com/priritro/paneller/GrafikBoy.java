/*
 * Builds a Swing panel with a line chart of five percentile curves from GrafikData, one circle
 * marker for the current value read from OrtakDegiskenler, and a footer label. The constructor
 * stores the resource bundle before getGrafikPanel runs, because all titles and menu texts come
 * from rb. Theme, data source and sex code are static values read only during construction, so a
 * change to them shows only in a newly built panel.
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

public class GrafikBoy extends JPanel {

	private static final long serialVersionUID = 1L;
	private ResourceBundle rb ;
	private XYChart chart ;
	/**
	 * The footer is created after the chart panel; its text and colour depend on the static values
	 * read in the constructor.
	 */
	private JLabel lblNewLabel;


	public GrafikBoy (ResourceBundle rb) {

		this.rb = rb ;

		setLayout(new BorderLayout(0, 0));
		add(getGrafikPanel(), BorderLayout.CENTER);
		
		String grafik_alt_bilgi = Degiskenler.pgr_isim+" "+Degiskenler.version+"     "+rb.getString("referans")+Degiskenler.referansItem_txt+"  " ;
		lblNewLabel = new JLabel(grafik_alt_bilgi);
		lblNewLabel.setOpaque(true);
		lblNewLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		add(lblNewLabel, BorderLayout.SOUTH);

		// Only codes 1 and 2 recolour the footer; other codes keep the default background.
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
		
		// Only indexes 0, 1 and 2 assign chart, and every styler call below needs it.
		if (Degiskenler.grafik_tema_tercih_index == 0) {
			// XYChart
			chart = new XYChartBuilder().theme(ChartTheme.Matlab)
					.title(rb.getString("boy_grafik_baslik")).xAxisTitle(rb.getString("yas_grafik"))
					.yAxisTitle(rb.getString("boy_grafik")).build();
		}
		if (Degiskenler.grafik_tema_tercih_index == 1) {
			// XYChart
			chart = new XYChartBuilder().theme(ChartTheme.GGPlot2)
					.title(rb.getString("boy_grafik_baslik")).xAxisTitle(rb.getString("yas_grafik"))
					.yAxisTitle(rb.getString("boy_grafik")).build();
		}
		if (Degiskenler.grafik_tema_tercih_index == 2) {
			// XYChart
			chart = new XYChartBuilder().theme(ChartTheme.XChart)
					.title(rb.getString("boy_grafik_baslik")).xAxisTitle(rb.getString("yas_grafik"))
					.yAxisTitle(rb.getString("boy_grafik")).build();
		}


		// OutsideE is set before the panel is built, so this InsideNW position is replaced.
		chart.getStyler().setLegendPosition(LegendPosition.InsideNW);
		chart.getStyler().setDefaultSeriesRenderStyle(XYSeriesRenderStyle.Line);
		// The code is read only after the chart exists; it picks the colours, the GrafikData set
		// and the marker colour.
		int cinsiyet = OrtakDegiskenler.getCinsiyet_OD();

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
		// Grafik_Ayarla must run before the getters; XChart requires each y array to match xAges
		// in length.
		gd.Grafik_Ayarla(cinsiyet, Degiskenler.default_kaynak_index);

		double[] xAges = gd.getList_boy_yas() ;
		double[] yPercentile5th = gd.getList_boy_Persentil_5() ;
		double[] yPercentile25th = gd.getList_boy_Persentil_25() ;
		double[] yPercentile50th = gd.getList_boy_Persentil_50() ;
		double[] yPercentile75th = gd.getList_boy_Persentil_75() ;
		double[] yPercentile95th = gd.getList_boy_Persentil_95() ;

		// There are five curves here, with no 85th; insertion order sets legend order, and the
		// names are the keys for every lookup below.
		chart.addSeries("95th Percentile", xAges, yPercentile95th);
		chart.addSeries("75th Percentile", xAges, yPercentile75th);
		chart.addSeries("50th Percentile", xAges, yPercentile50th);
		chart.addSeries("25th Percentile", xAges, yPercentile25th);
		chart.addSeries("5th Percentile", xAges, yPercentile5th);

		
		((XYSeries) chart.getSeriesMap().get("95th Percentile")).setMarker(SeriesMarkers.NONE);
		((XYSeries) chart.getSeriesMap().get("75th Percentile")).setMarker(SeriesMarkers.NONE);
		((XYSeries) chart.getSeriesMap().get("50th Percentile")).setMarker(SeriesMarkers.NONE);
		((XYSeries) chart.getSeriesMap().get("25th Percentile")).setMarker(SeriesMarkers.NONE);
        ((XYSeries) chart.getSeriesMap().get("5th Percentile")).setMarker(SeriesMarkers.NONE);

        
        // The 75th and 25th curves share a colour, and all five use this width.
        int cizgi_kalinligi = 2 ;

        ((XYSeries) chart.getSeriesMap().get("95th Percentile")).setLineWidth(cizgi_kalinligi);
        ((XYSeries) chart.getSeriesMap().get("75th Percentile")).setLineWidth(cizgi_kalinligi);
        ((XYSeries) chart.getSeriesMap().get("50th Percentile")).setLineWidth(cizgi_kalinligi);
        ((XYSeries) chart.getSeriesMap().get("25th Percentile")).setLineWidth(cizgi_kalinligi);
        ((XYSeries) chart.getSeriesMap().get("5th Percentile")).setLineWidth(cizgi_kalinligi);

        ((XYSeries) chart.getSeriesMap().get("95th Percentile")).setLineColor(new Color(255, 0, 0));
        ((XYSeries) chart.getSeriesMap().get("75th Percentile")).setLineColor(new Color(51, 195, 255));
        ((XYSeries) chart.getSeriesMap().get("50th Percentile")).setLineColor(new Color(20, 200, 20));
        ((XYSeries) chart.getSeriesMap().get("25th Percentile")).setLineColor(new Color(51, 195, 255));
        ((XYSeries) chart.getSeriesMap().get("5th Percentile")).setLineColor(new Color(241, 0, 80));


		// ------------ Hasta --------------------------------------------------

		double boy_d = 0.0 ;
		// On a parse failure, including null, boy_d stays 0.0 and the point is drawn at y = 0.
		try {
			boy_d = Double.parseDouble(OrtakDegiskenler.getBoy_OD()) ;
		}catch (Exception e1) {}

		double yas_d = Degiskenler.yas_d ;

		double[] hasta_boy = new double[] {boy_d};
		// Example: yas_d 7.5 gives an x value of 90 on the same axis as xAges.
		double[] hasta_yas = new double[] {yas_d*12};

		
		// Marker size is chart-wide, but only the "hasta" series shows markers.
		chart.getStyler().setMarkerSize(Degiskenler.mark_size);

		//------ hasta ------
		chart.addSeries("hasta", hasta_yas, hasta_boy);
		
		// Codes other than 1 and 2 keep the theme's default marker colour.
		if (cinsiyet==1)
			((XYSeries) chart.getSeriesMap().get("hasta")).setMarkerColor(new Color(0, 0, 255, 200));
		if (cinsiyet==2)
			((XYSeries) chart.getSeriesMap().get("hasta")).setMarkerColor(new Color(255, 0, 0, 200));

		((XYSeries) chart.getSeriesMap().get("hasta")).setMarker(SeriesMarkers.CIRCLE);
		((XYSeries) chart.getSeriesMap().get("hasta")).setLineColor(Color.WHITE);		

			// The legend shows this text, while the series map key stays "hasta".
			String hasta = rb.getString("hasta")+Degiskenler.boy_sonuclar_txt_grafik ;
			((XYSeries) chart.getSeriesMap().get("hasta")).setLabel(hasta);    	
		
    	
		chart.getStyler().setLegendPosition(LegendPosition.OutsideE);

		XChartPanel<XYChart> chartPane = new XChartPanel<>(chart);

		// ----------------- popup menü --------------------------------------

		final JPopupMenu popupMenu = new JPopupMenu();
		addPopup(chartPane, popupMenu);

		JMenuItem print = new JMenuItem(rb.getString("yazdir_popup"));
		print.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The "print" and "save" keys name actions that XChartPanel registers; here they
				// get a null event.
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
	 * Both press and release are checked because platforms differ in which event reports the popup
	 * trigger.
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
