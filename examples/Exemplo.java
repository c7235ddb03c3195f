/*
 * Runs three demos in turn from main. It prints each product with the background colour the base
 * table model gives its row, then sends one stock update through two listeners that each print it,
 * then prints one bracketed line made of four fixed-width fields.
 */
import br.com.quarivan.models.AbstractTotallTableModel;
import br.com.quarivan.models.Model;
import br.com.quarivan.models.ModelListener;
import br.com.quarivan.util.FormatadorCampos;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * A caller's use of the library: a table with striped rows, a model that passes an update to two
 * listeners, and one fixed-width MTV record line.
 */
public class Exemplo {

	/**
	 * Supplies only three names in one column; getBackColor, used in main, comes from
	 * AbstractTotallTableModel.
	 */
	static class Produtos extends AbstractTotallTableModel {
		private final String[] nomes = {"Arroz", "Cafe", "Leite"};

		public int getColumnCount() {
			return 1;
		}

		public int getRowCount() {
			return this.nomes.length;
		}

		public Object getValueAt(final int row, final int col) {
			return this.nomes[row];
		}
	}

	/**
	 * atualiza calls update on whatever getListener returns. ModelTest shows that this reaches
	 * every added listener and that it is null when none is added, so listeners must be added
	 * before atualiza is called.
	 */
	static class Estoque extends Model {
		void atualiza(final int quantidade) {
			this.getListener().update(quantidade);
		}
	}

	static ModelListener ouvinte(final String nome) {
		return new ModelListener() {
			public boolean confirm(final String message) {
				return false;
			}
			public void showError(final Throwable error) {
			}
			public void showMessage(final String message) {
			}
			public void showWarning(final String message) {
			}
			public void update(final Object value) {
				System.out.println(nome + " recebeu " + value);
			}
		};
	}

	public static void main(final String[] args) throws Exception {
		final Produtos produtos = new Produtos();
		for (int row = 0; row < produtos.getRowCount(); row++) {
			System.out.println(produtos.getValueAt(row, 0) + " " + produtos.getBackColor(row, 0));
		}

		final Estoque estoque = new Estoque();
		estoque.addListener(ouvinte("tela"));
		estoque.addListener(ouvinte("log"));
		estoque.atualiza(42);

		// Accented text, written with escapes so any source encoding reads it.
		final Date data = new GregorianCalendar(2026, Calendar.MARCH, 5).getTime();
		// This prints [Pao de Acucar  000420000046705/03/2026]. The 13-letter name loses its
		// accents and is padded to 15, 42 becomes 00042, 4.67 with two decimals becomes 00000467,
		// and the date is day/month/year.
		System.out.println("[" + FormatadorCampos.MTVTipoAlfanumerico("P\u00e3o de A\u00e7\u00facar", 15)
				+ FormatadorCampos.MTVTipoNumerico(42, 5, "quantidade")
				+ FormatadorCampos.MTVTipoValor(4.67, 8, 2)
				+ FormatadorCampos.MTVTipoData(data) + "]");
	}

}
