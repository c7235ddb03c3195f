/*
 * Exercises Arquivo's file helpers inside a temporary folder. The tests cover reading, name and
 * extension splitting, renaming with and without collisions, the write-permission probe, moving by
 * date and batch renaming with a limit. Each test creates every file it needs, so the tests are
 * independent of one another and of order.
 */
package br.com.quarivan.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import br.com.quarivan.exception.TotallException;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ArquivoTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	@Test
	public void leArquivoJuntaAsLinhas() throws Exception {
		final File arquivo = pasta.newFile("a.txt");
		Files.write(arquivo.toPath(), "a\nb\n".getBytes());
		// The lines are joined with no separator, so "a\nb\n" reads as "ab".
		assertEquals("ab", Arquivo.leArquivo(arquivo.getPath()));
		final String falta = new File(pasta.getRoot(), "falta.txt").getPath();
		// A missing path throws FileNotFoundException, and its message names the path.
		final Exception erro = assertThrows(FileNotFoundException.class, () -> Arquivo.leArquivo(falta));
		assertEquals("Arquivo " + falta + " não encontrado.", erro.getMessage());
	}

	@Test
	public void nomesEExtensoes() {
		// The extension runs from the last dot and includes it; a name without a dot, or null,
		// gives "".
		assertEquals(".txt", Arquivo.extensaoArquivo("a.b.txt"));
		assertEquals("", Arquivo.extensaoArquivo("leia"));
		assertEquals("", Arquivo.extensaoArquivo(null));
		assertEquals("a.b", Arquivo.nomeArquivoSemExtensao("a.b.txt"));
		assertEquals("leia", Arquivo.nomeArquivoSemExtensao("leia"));
		assertEquals("", Arquivo.nomeArquivoSemExtensao(null));
		final File arquivo = new File(pasta.getRoot(), "a.b.txt");
		// Only the last extension is dropped, and the result is the absolute path.
		assertEquals(new File(pasta.getRoot(), "a.b").getAbsolutePath(), Arquivo.pathCompletoArquivoSemExtensao(arquivo));
		assertEquals("a.b.bak", Arquivo.mudarExtensao("a.b.txt", ".bak"));
		// The last extension is replaced, and a name without one simply gets the new one appended.
		assertEquals("leia.bak", Arquivo.mudarExtensao("leia", ".bak"));
	}

	@Test
	public void renomearArquivoNaoSobrescreve() throws Exception {
		final File a = pasta.newFile("a.txt");
		final File b = pasta.newFile("b.txt");
		pasta.newFile("b.bak");
		// a.bak is free, so a.txt is renamed to it and the call returns true.
		assertTrue(Arquivo.renomearArquivo(a, ".txt", ".bak", false));
		assertTrue(new File(pasta.getRoot(), "a.bak").isFile());
		// b.bak already exists, so with false the call returns false and b.txt stays where it was.
		assertFalse(Arquivo.renomearArquivo(b, ".txt", ".bak", false));
		assertTrue(b.isFile());
		// With true, the old extension is kept and .bak is appended, giving b.txt.bak.
		assertTrue(Arquivo.renomearArquivo(b, ".txt", ".bak", true));
		assertTrue(new File(pasta.getRoot(), "b.txt.bak").isFile());
	}

	@Test
	public void permissaoParaGravarSondaDentroDoDiretorio() throws Exception {
		final Arquivo arquivo = new Arquivo();
		// A writable directory returns true.
		assertTrue(arquivo.permissaoParaGravar(pasta.getRoot()));
		final File dir = pasta.newFolder("d");
		// The probe file is testa_io.txt inside the checked directory. A directory of that name
		// blocks it, and the call throws FileNotFoundException.
		new File(dir, "testa_io.txt").mkdir();
		assertThrows(FileNotFoundException.class, () -> arquivo.permissaoParaGravar(dir));
		final File comum = pasta.newFile("comum.txt");
		// A regular file in place of a directory throws TotallException.
		assertThrows(TotallException.class, () -> arquivo.permissaoParaGravar(comum));
	}

	@Test
	public void incluiExtensaoArquivoNumeraQuandoONomeEstaTomado() throws Exception {
		// When the target name is free, the file moves to b.txt.bak and that File is returned.
		final File livre = Arquivo.incluiExtensaoArquivo(pasta.newFile("b.txt"), ".bak", false);
		assertEquals("b.txt.bak", livre.getName());
		assertTrue(livre.isFile());
		final File a = pasta.newFile("a.txt");
		pasta.newFile("a.txt.bak");
		// If a.txt.bak is taken and the flag is false, the call returns null and leaves a.txt in
		// place.
		assertNull(Arquivo.incluiExtensaoArquivo(a, ".bak", false));
		assertTrue(a.isFile());
		final File numerado = Arquivo.incluiExtensaoArquivo(a, ".bak", true);
		// With true, a number goes after the base name, before both extensions, and the original
		// file is moved.
		assertEquals("a_002.txt.bak", numerado.getName());
		assertTrue(numerado.isFile());
		assertFalse(a.exists());
	}

	@Test
	public void moveArquivoPelaDataParaAnoMesDia() throws Exception {
		final File nota = pasta.newFile("nota.txt");
		Files.write(nota.toPath(), "nova".getBytes());
		// The destination is year/month/day under the file's folder; a file already there is
		// overwritten with the new content.
		final File destino = new File(pasta.getRoot(), "2026/03/05/nota.txt");
		destino.getParentFile().mkdirs();
		Files.write(destino.toPath(), "velha".getBytes());
		Arquivo.MoveArquivoPelaData(nota, new GregorianCalendar(2026, Calendar.MARCH, 5).getTime());
		assertFalse(nota.exists());
		assertEquals("nova", Arquivo.leArquivo(destino.getPath()));
	}

	@Test
	public void renomeiaArquivosEmLoteParaNoLimite() throws Exception {
		final List<String> diretorios = new ArrayList<String>();
		for (final String nome : new String[] {"d1", "d2"}) {
			final File dir = pasta.newFolder(nome);
			for (final String arquivo : new String[] {"a.txt", "b.txt", "c.txt"}) {
				new File(dir, arquivo).createNewFile();
			}
			diretorios.add(dir.getPath());
		}
		// The limit of 2 counts across all directories, so only two of the six files are renamed;
		// the call still returns true.
		assertTrue(Arquivo.RenomeiaArquivosEmLote(diretorios, ".txt", ".bak", false, 2));
		assertEquals(2, contaBak(diretorios));
		final List<String> comAusente = new ArrayList<String>(diretorios);
		comAusente.add(0, new File(pasta.getRoot(), "ausente").getPath());
		// A missing directory at the head of the list does not stop the others; without a limit,
		// the remaining four are renamed, for six in total.
		Arquivo.RenomeiaArquivosEmLote(comAusente, ".txt", ".bak", false);
		assertEquals(6, contaBak(diretorios));
	}

	private static int contaBak(final List<String> diretorios) {
		int qtd = 0;
		for (final String dir : diretorios) {
			for (final String nome : new File(dir).list()) {
				qtd += nome.endsWith(".bak") ? 1 : 0;
			}
		}
		return qtd;
	}

}
