/*
 * Declares the library's checked exception, which Arquivo.permissaoParaGravar throws for a regular
 * file.
 */
package br.com.quarivan.exception;

/**
 * Checked exception of the library, thrown with a message only.
 */
public class TotallException extends Exception {

	public TotallException(final String message) {
		super(message);
	}

}
