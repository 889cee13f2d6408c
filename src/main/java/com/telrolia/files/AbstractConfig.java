/*
 * Holds a YAML file under plugins/<folder> as an ordered map of top-level keys. The constructor
 * loads the file if it exists. copyDefaults can merge a classpath resource beneath the loaded
 * values, and it then writes the map back to the file. The getters cast a key's value to the type
 * asked for. Call copyDefaults before reading when defaults are needed, because until then only
 * the file's own keys are present.
 */
package com.telrolia.files;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public abstract class AbstractConfig {
    private final File file;
    private Map<String, Object> values = new LinkedHashMap<String, Object>();

    public AbstractConfig(JavaPlugin plugin, String fileName, String folder) {
        // The path is relative to the working directory.
        file = new File(new File("plugins", folder), fileName);
        if (file.exists()) {
            try (InputStream in = Files.newInputStream(file.toPath())) {
                Map<String, Object> loaded = new Yaml().load(in);
                // An empty file loads as null, so the empty map is kept and the getters return
                // null instead of throwing.
                values = loaded == null ? values : loaded;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public void copyDefaults(boolean copy, String resource) {
        if (copy) {
            Map<String, Object> defaults = new Yaml().load(getClass().getClassLoader().getResourceAsStream(resource));
            // File values overwrite defaults with the same key, while key order follows the
            // resource; for example, defaults {Header, Delay: 5} and file {Delay: 1} give {Header,
            // Delay: 1}.
            defaults.putAll(values);
            values = defaults;
        }
        // The file is written back even when copy is false.
        file.getParentFile().mkdirs();
        try (Writer out = Files.newBufferedWriter(file.toPath())) {
            new Yaml().dump(values, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A missing key gives null, and a value of another type throws ClassCastException; the same
     * holds for the getters below.
     */
    public List<?> getList(String path) {
        return (List<?>) values.get(path);
    }

    public String getString(String path) {
        return (String) values.get(path);
    }

    public Integer getInt(String path) {
        return (Integer) values.get(path);
    }
}
