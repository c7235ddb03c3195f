/*
 * Read-only list contract: a size and the element at each index.
 */
package br.com.quarivan.models;

public interface TotallListModel {

	public Object getElementAt(int row);

	public int getSize();

}
