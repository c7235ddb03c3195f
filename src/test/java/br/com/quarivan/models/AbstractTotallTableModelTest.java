/*
 * Checks how getBackColor and getForeColor resolve the pair from getColors. A null background
 * becomes white and a null foreground black. A BRANCO background on row 1 comes back as 0xF0F0F0,
 * while a BRANCO foreground stays 0xFFFFFF.
 */
package br.com.quarivan.models;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AbstractTotallTableModelTest {

	@Test
	public void listraSoOFundoDasLinhasImpares() {
		final AbstractTotallTableModel modelo = new AbstractTotallTableModel() {
			public int getColumnCount() {
				return 1;
			}
			public int getRowCount() {
				return 2;
			}
			public Object getValueAt(final int row, final int col) {
				return null;
			}
			@Override
			protected ColorPair getColors(final int row, final int col) {
				return new ColorPair(null, (row == 0) ? null : TotallColor.BRANCO);
			}
		};
		assertEquals(0xFFFFFF, modelo.getBackColor(0, 0).RGB);
		assertEquals(0xF0F0F0, modelo.getBackColor(1, 0).RGB);
		assertEquals(0x000000, modelo.getForeColor(0, 0).RGB);
		assertEquals(0xFFFFFF, modelo.getForeColor(1, 0).RGB);
	}

}
