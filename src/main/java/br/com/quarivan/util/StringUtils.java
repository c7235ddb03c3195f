/*
 * Static text helpers: left-padding to a width and removing accents from letters.
 */
package br.com.quarivan.util;

import java.text.Normalizer;

public class StringUtils {

	/**
	 * Left-pads valor with preenchimento up to tamanho characters: lpad("3", "0", 2) gives "03". A
	 * value already that long comes back unchanged.
	 */
	public static String lpad(String valor, String preenchimento, int tamanho) {
		StringBuilder resultado = new StringBuilder(valor);
		while (resultado.length() < tamanho) {
			// The whole fill string is inserted on each pass, so a longer fill can overshoot:
			// lpad("3", "ab", 4) gives "abab3".
			resultado.insert(0, preenchimento);
		}
		return resultado.toString();
	}

	/**
	 * Replaces each accented letter by its plain letter: "Ação" gives "Acao". A precomposed letter
	 * stays one character, so the length does not change.
	 */
	public static String substituiAcentos(String texto) {
		String decomposto = Normalizer.normalize(texto, Normalizer.Form.NFD);
		// NFD splits "ç" into "c" plus a combining cedilla, and this pattern deletes only the
		// combining marks.
		return decomposto.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
	}
}
