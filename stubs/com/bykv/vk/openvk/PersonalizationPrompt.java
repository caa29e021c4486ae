package com.bykv.vk.openvk;

/** Stand-in for the ad SDK's PersonalizationPrompt (com.bykv.vk.openvk): ad services are not rebuilt here. */
public class PersonalizationPrompt {
  private final String name;

  public PersonalizationPrompt(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
