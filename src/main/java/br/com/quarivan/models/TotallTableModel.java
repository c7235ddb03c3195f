/*
 * Contract for a table model covering its size, cell values, per-cell colors and editing, column
 * metadata and a sort request. AbstractTotallTableModel supplies defaults for all of it except the
 * counts and values.
 */
package br.com.quarivan.models;

public interface TotallTableModel {

	public TotallColor getBackColor(int row, int col);

	public Class<?> getColumnClass(int index);

	public int getColumnCount();

	public String getColumnName(int index);
	
	public int getColumnWidth(int col);

	public TotallColor getForeColor(int row, int col);

	public int getRowCount();

	public Object getValueAt(int row, int col);

	public boolean isEditable(int row, int col);

	public void setValueAt(Object value, int row, int col);

	public void sortColumn(int col, boolean ascendent);

}
