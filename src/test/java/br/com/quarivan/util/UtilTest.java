/*
 * Covers three static helpers: byte conversion of a string to a fixed length, case-insensitive
 * lookup of direct child elements, and following an exception's causes.
 */
package br.com.quarivan.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/** ArrayUtils, ElementFind and Exceptions. */
public class UtilTest {

	@Test
	public void arrayUTF8CompletaComZerosECorta() {
		// The UTF-8 bytes are zero-padded up to the length, or cut down to it.
		assertArrayEquals(new byte[] {'a', 'b', 0, 0}, ArrayUtils.arrayUTF8("ab", 4));
		assertArrayEquals(new byte[] {'a'}, ArrayUtils.arrayUTF8("ab", 1));
	}

	@Test
	public void getTagNameSoFilhosDiretosIgnorandoCaixa() throws Exception {
		final String xml = "<r><Item/><x><item/></x><ITEM/></r>";
		final Element raiz = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader(xml))).getDocumentElement();
		// Only direct children of r match, ignoring case. The nested item under x is skipped, so
		// two nodes are found in document order, and the second is ITEM.
		final NodeList lista = ElementFind.getTagName(raiz, "item");
		assertTrue(lista instanceof ListaNodes);
		assertEquals(2, lista.getLength());
		assertEquals("ITEM", lista.item(1).getNodeName());
	}

	@Test
	public void getRealCauseDevolveAMaisInterna() {
		final Exception interna = new Exception("interna");
		// The cause chain is followed to its innermost exception; an exception with no cause comes
		// back as itself.
		assertSame(interna, Exceptions.getRealCause(new RuntimeException(new Exception(interna))));
		assertSame(interna, Exceptions.getRealCause(interna));
	}

}
