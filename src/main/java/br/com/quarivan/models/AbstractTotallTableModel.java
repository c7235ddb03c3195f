/*
 * Base TotallTableModel that fills in every method except the row count, column count and cell
 * values. Defaults are String columns named by their index, width -1, no editing, and setValueAt
 * and sortColumn that do nothing. Both cell colors come from getColors, which subclasses override
 * per cell. The back color then passes through oddColor, which masks it on odd rows.
 */
package br.com.quarivan.models;

public abstract class AbstractTotallTableModel implements TotallTableModel {

	/**
	 * Final, like getForeColor, so subclasses change colors only through getColors and oddColor.
	 */
	public final TotallColor getBackColor(final int row, final int col) {
		return this.oddColor(row, this.getColors(row, col).BACK);
	}

	public Class<?> getColumnClass(final int index) {
		return String.class;
	}

	public abstract int getColumnCount();

	public String getColumnName(final int index) {
		return String.valueOf(index);
	}
	
	public int getColumnWidth(int col) {
		return -1;
	}

	public final TotallColor getForeColor(final int row, final int col) {
		return this.getColors(row, col).FORE;
	}

	public abstract int getRowCount();

	public abstract Object getValueAt(int row, int col);

	public boolean isEditable(final int row, final int col) {
		return false;
	}

	public void setValueAt(final Object value, final int row, final int col) {
	}

	public void sortColumn(final int col, final boolean ascendent) {
	}

	protected ColorPair getColors(final int row, final int col) {
		return ColorPair.BRANCO_PRETO;
	}

	/**
	 * Odd rows AND each channel with BRANCO_GELO's 0xF0, so 0xFF becomes 0xF0 and 0x00 stays 0x00;
	 * even rows keep the color. A negative odd row gives a remainder of -1 and is also masked.
	 */
	protected TotallColor oddColor(final int row, TotallColor color) {
		return (row %2 != 0) ? TotallColor.add(color, TotallColor.BRANCO_GELO.R, TotallColor.BRANCO_GELO.G, TotallColor.BRANCO_GELO.B) : color;
	}

	public static final class ColorPair {

		public static final ColorPair BRANCO_PRETO = new ColorPair(TotallColor.BRANCO, TotallColor.PRETO);
		public final TotallColor BACK;
		public final TotallColor FORE;

		/**
		 * Null arguments are replaced by BRANCO and PRETO, so BACK and FORE are never null.
		 */
		public ColorPair(final TotallColor back, final TotallColor fore) {
			this.BACK = (back != null) ? back : TotallColor.BRANCO;
			this.FORE = (fore != null) ? fore : TotallColor.PRETO;
		}

	}

}
