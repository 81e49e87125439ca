package com.dallavo.coapi.booter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dallavo.coapi.sdk.COApiPlatform;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

/** The account's config file keeps each bound toy; updating one toy rewrites the file. */
@RunWith(RobolectricTestRunner.class)
public class InitConfigXmlParserTest {

    @After
    public void tearDown() {
        COApiPlatform.release();
    }

    /** A toy's update keeps the other toys' names and latest versions. */
    @Test
    public void updatingOneToyKeepsTheOthers() throws Exception {
        COApplicationContext.setContext(RuntimeEnvironment.getApplication());
        CoCore.getUinManager().setUIN(46);
        try (FileOutputStream out = new FileOutputStream(InitConfigService.INSTANCE.getConfigFilePath())) {
            out.write(("<config><bindtoys>"
                    + "<toy><userid>5</userid><did>d5</did><iconurl></iconurl><version>1</version>"
                    + "<name>Bear</name><latest_version>3</latest_version></toy>"
                    + "<toy><userid>6</userid><did>d6</did><iconurl></iconurl><version>1</version></toy>"
                    + "</bindtoys></config>").getBytes("UTF-8"));
        }
        assertTrue(InitConfigXmlParser.updateBindToyConfig(6, "d6", "", 2));
        assertEquals(2, InitConfigXmlParser.getBindToyVersion(6));
        assertEquals("Bear", InitConfigXmlParser.getBindToyName(5));
        assertEquals(3, InitConfigXmlParser.getBindToyLatestVersion(5));
    }
}
