/*
 * Tests Model's combined listener. update reaches every listener, while confirm and the three show
 * methods reach only the first one. removeListener matches by identity and drops one entry per
 * call, and getListener is null once no listener remains.
 */
package br.com.quarivan.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ModelTest {

	/** Equal to every other Ouvinte, so a remove that used equals would show. */
	private static class Ouvinte implements ModelListener {
		/**
		 * Records each call in order so that the tests can compare the exact sequence.
		 */
		final List<String> chamadas = new ArrayList<String>();
		public boolean confirm(final String message) {
			this.chamadas.add("confirm");
			return true;
		}
		public void showError(final Throwable error) {
			this.chamadas.add("error");
		}
		public void showMessage(final String message) {
			this.chamadas.add("message");
		}
		public void showWarning(final String message) {
			this.chamadas.add("warning");
		}
		public void update(final Object value) {
			this.chamadas.add("update " + value);
		}
		@Override
		public boolean equals(final Object outro) {
			return outro instanceof Ouvinte;
		}
		@Override
		public int hashCode() {
			return 0;
		}
	}

	@Test
	public void updateChegaATodosEDialogosSoAoPrimeiro() {
		final Ouvinte a = new Ouvinte();
		final Ouvinte b = new Ouvinte();
		// The listener passed to the constructor counts as the first, so a gets the dialogs and b
		// gets only the update.
		final Model modelo = new Model(a) {};
		modelo.addListener(b);
		final ModelListener ouvinte = modelo.getListener();
		ouvinte.update(1);
		ouvinte.confirm("c");
		ouvinte.showError(new Exception());
		ouvinte.showMessage("m");
		ouvinte.showWarning("w");
		assertEquals(Arrays.asList("update 1", "confirm", "error", "message", "warning"), a.chamadas);
		assertEquals(Arrays.asList("update 1"), b.chamadas);
	}

	@Test
	public void removeListenerPorIdentidadeDesfazUmAdd() {
		final Ouvinte a = new Ouvinte();
		final Ouvinte b = new Ouvinte();
		final Model modelo = new Model() {};
		modelo.addListener(a);
		modelo.addListener(b);
		modelo.addListener(a);
		// This Ouvinte equals a and b but is neither of them, so nothing is removed.
		modelo.removeListener(new Ouvinte());
		// a was added twice; removing one entry leaves a single a, which is why a records update 1
		// only once.
		modelo.removeListener(a);
		modelo.getListener().update(1);
		assertEquals(Arrays.asList("update 1"), a.chamadas);
		assertEquals(Arrays.asList("update 1"), b.chamadas);
		modelo.removeListener(b);
		modelo.removeListener(a);
		// Once the last entry is removed, there is no listener left and getListener returns null.
		assertNull(modelo.getListener());
	}

}
