package user.ImCrazeeh.changename;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.command.*;
import org.junit.*;
import standin.Server;

public class MainTest {
	private final Path config = Paths.get("plugins/ChangeName/config.yml");

	@Before
	public void clean() throws IOException {
		Files.createDirectories(config.getParent());
		Files.deleteIfExists(config);
	}

	/**
	 * Written over the config on each read of System.in, so after onEnable's save and before any
	 * command runs.
	 */
	private String edit;

	private String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setIn(new FilterInputStream(new ByteArrayInputStream(String.join("\n", lines).getBytes())) {
			public int read(byte[] b, int off, int len) throws IOException {
				if (edit != null)
					Files.write(config, edit.getBytes());
				return super.read(b, off, len);
			}
		});
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Server.main(new String[] { "target/classes" });
		} finally {
			System.setOut(old);
		}
		return out.toString("UTF-8");
	}

	@Test
	public void firstStartSavesEveryDefaultAndKeepsSavedValues() throws Exception {
		Files.write(config, "maxamount: 3\n".getBytes());
		run();
		String bundled = new String(Files.readAllBytes(Paths.get("target/classes/config.yml")));
		// Startup must save every bundled default in the bundled layout, keeping the saved 3 over
		// the default 20.
		assertEquals(bundled.replace("maxamount: 20", "maxamount: 3"), new String(Files.readAllBytes(config)));
	}

	@Test
	public void reloadReadsTheEditedFileForOperatorsOnly() throws Exception {
		edit = "reloadmsg: Read again\n";
		// The non-op player is refused; the console then reloads the edited file.
		String out = run("/renamereload", "renamereload");
		assertTrue(out.contains("may not reload the config."));
		assertTrue(out.contains("] Read again\n"));
	}

	@Test
	public void freeRenameColoursTheNameWithWordsJoinedBySpaces() throws Exception {
		String out = run("op", "give DIAMOND_SWORD", "/rename &cBig Sword");
		assertTrue(out.endsWith("renamed!\n[level 0, hand DIAMOND_SWORD, name \u00a7cBig Sword]\n"));
	}

	@Test
	public void renameRefusesWithoutPermissionFromNonPlayersWithoutNameOrItemAndOverTheLimit() throws Exception {
		Files.write(config, "maxamount: 8\n".getBytes());
		// &cSwordss has 9 characters, over the limit of 8, so it is refused; &cSwords has 8 and
		// passes.
		String out = run("/rename X", "rename X", "op", "/rename", "/rename X", "give STICK", "/rename &cSwordss", "/rename &cSwords");
		assertTrue(out.contains("may not rename items."));
		assertTrue(out.contains("\u00a7cOnly players"));
		assertTrue(out.contains("Usage: /rename <name>\nsound CAT_PURR"));
		assertTrue(out.contains("cannot rename air!\nsound CAT_PURR"));
		assertTrue(out.contains("limit (8).\n[level 0, hand STICK, name null]"));
		assertTrue(out.endsWith("name \u00a7cSwords]\n"));
		// Calls the plug-in directly, without onEnable, from an op sender that is neither player
		// nor console.
		Main main = new Main();
		main.configFile = config.toFile();
		CommandSender block = new CommandSender();
		block.op = true;
		assertTrue(main.onCommand(block, new Command("rename"), "rename", new String[] { "X" }));
	}

	@Test
	public void paidRenameTakesTheCostOrRefusesBelowIt() throws Exception {
		Files.write(config, "expbuy: true\n".getBytes());
		// Level 7 pays 5 and drops to 2, below the cost, so the second rename is refused.
		String out = run("op", "give STICK", "level 7", "/rename Old", "/rename New");
		assertTrue(out.contains("renamed!\nsound CLICK\n[level 2, hand STICK, name Old]"));
		assertTrue(out.endsWith("Levels (5) to rename your item.\nsound CAT_PURR\n[level 2, hand STICK, name Old]\n"));
	}
}
