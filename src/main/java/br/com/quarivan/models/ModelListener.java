/*
 * Callbacks a Model uses to ask for confirmation, report errors, messages and warnings, and push
 * updated values.
 */
package br.com.quarivan.models;

public interface ModelListener {

	public boolean confirm(String message);

	public void showError(Throwable error);

	public void showMessage(String message);

	public void showWarning(String message);

	public void update(Object value);

}
